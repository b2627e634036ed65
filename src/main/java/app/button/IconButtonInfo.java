/*
 * Mutable holder for an icon button: its accessibility description, painter, tint color and click
 * callback. Equality and hashing follow all four fields.
 */
package app.button;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


import androidx.compose.ui.graphics.painter.Painter;

public final class IconButtonInfo {
    /**
     * The fields are public and not final. Changing one after the object has been placed in a
     * hash-based collection changes its hash, and it may no longer be found there.
     */
    public String contentDescription;
    public Painter iconRes;
    public int iconTint;
    public Function0<Unit> onClick;

    public IconButtonInfo(String contentDescription, Painter iconRes, int iconTint, Function0<Unit> onClick) {
        this.contentDescription = contentDescription;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.onClick = onClick;
    }

    public final int hashCode() {
        // This expands to ((contentDescription*31 + iconRes)*31 + iconTint)*31 + onClick.
        // contentDescription, iconRes and onClick must be non-null, or hashing throws.
        return this.onClick.hashCode() + (Integer.hashCode(this.iconTint) + (this.iconRes.hashCode() + (this.contentDescription.hashCode() * 31)) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IconButtonInfo(contentDescription=");
        sb.append(this.contentDescription);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", iconTint=");
        sb.append(this.iconTint);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconButtonInfo)) {
            return false;
        }
        IconButtonInfo iconButtonInfo = (IconButtonInfo) obj;
        if (!Intrinsics.areEqual(this.contentDescription, iconButtonInfo.contentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRes, iconButtonInfo.iconRes)) {
            return false;
        }
        if (this.iconTint != iconButtonInfo.iconTint) {
            return false;
        }
        // The click callbacks are compared with the callback object's own equals, so two callbacks
        // built separately from the same code may not compare equal.
        if (!Intrinsics.areEqual(this.onClick, iconButtonInfo.onClick)) {
            return false;
        }
        return true;
    }
}
