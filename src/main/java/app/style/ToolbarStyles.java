/*
 * Wraps the single simple-toolbar style for Styles. hashCode returns that style's hash and equals
 * compares it through Intrinsics.areEqual, so two wrappers are equal exactly when their toolbars
 * are.
 */
package app.style;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarStyles {

	@NotNull
	public final ToolbarStyle simpleToolbar;

	public int hashCode() {
		return this.simpleToolbar.hashCode();
	}

	public String toString() {
		return new StringBuilder("ToolbarStyles(simpleToolbar=").append(this.simpleToolbar).append(')').toString();
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (obj instanceof ToolbarStyles) {
				ToolbarStyles toolbarStyles = (ToolbarStyles) obj;
				if (Intrinsics.areEqual(this.simpleToolbar, toolbarStyles.simpleToolbar)) {
					return true;
				}
			}

			return false;
		}
	}

	public ToolbarStyles(@NotNull ToolbarStyle simpleToolbar) {
		
		this.simpleToolbar = simpleToolbar;
	}
}
