/*
 * Immutable toolbar look made of three ints, a Compose TextStyle and two flags. The only
 * constructor fixes useShadow to false and useParallax to true. Every instance therefore carries
 * those flag values, and equality in practice turns on the other four fields.
 */
package app.style;



import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarStyle {
	public final int backArrowColor;
	public final int backgroundColor;
	public final int textColor;

	@NotNull
	public final TextStyle textStyle;
	public final boolean useParallax;
	public final boolean useShadow;

	/**
	 * Folds backArrowColor, backgroundColor, textColor and textStyle as h = h*31 + hash, then adds
	 * each flag as 1 or 0 the same way. With the fixed flags, the last step is always hash*31 + 1.
	 */
	public int hashCode() {
		int hash = (this.textStyle.hashCode() +
				(Integer.hashCode(this.textColor) +
						(Integer.hashCode(this.backgroundColor) + Integer.hashCode(this.backArrowColor) * 31) * 31) * 31) *
				31;
		return (hash + (this.useShadow ? 1 : 0)) * 31
				+ (this.useParallax ? 1 : 0);
	}

	public String toString() {
		return new StringBuilder("ToolbarStyle(backArrowColor=").append(this.backArrowColor).append(", backgroundColor=").append(this.backgroundColor).append(", textColor=").append(this.textColor).append(", textStyle=").append(this.textStyle).append(", useShadow=").append(this.useShadow).append(", useParallax=").append(
				this.useParallax).append(')').toString();
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (obj instanceof ToolbarStyle) {
				ToolbarStyle toolbarStyle = (ToolbarStyle) obj;
				if (this.backArrowColor == toolbarStyle.backArrowColor && this.backgroundColor == toolbarStyle.backgroundColor
						&& this.textColor == toolbarStyle.textColor && Intrinsics.areEqual(this.textStyle, toolbarStyle.textStyle)
						&& this.useShadow == toolbarStyle.useShadow && this.useParallax == toolbarStyle.useParallax) {
					return true;
				}
			}

			return false;
		}
	}

	public ToolbarStyle(int backArrowColor, int backgroundColor, int textColor, @NotNull TextStyle textStyle) {
		Intrinsics.checkNotNullParameter(textStyle, "textStyle");
		this.backArrowColor = backArrowColor;
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.textStyle = textStyle;
		this.useShadow = false;
		this.useParallax = true;
	}
}
