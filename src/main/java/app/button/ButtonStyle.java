/*
 * Immutable style bundle for a button: border, color, shape, text color, text style, padding,
 * elevation and background. The constructor resolves a bit mask of defaults so that callers can
 * leave some properties at their standard values. equals, hashCode and toString cover all eight
 * fields, with null allowed only in backgroundResource and textColor.
 */
package app.button;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.TextStyle;

import ui.theme2.DefaultTheme;

public final class ButtonStyle {
    public final Integer backgroundResource;
    public final BorderStrokeWrapper border;
    public final int color;
    public final int contentPadding;
    public final int elevation;
    public final Shape shape;
    public final Integer textColor;
    public final TextStyle textStyle;

    // Each set bit of defaults replaces the matching property with its default value.
    public ButtonStyle(BorderStrokeWrapper border, int color, Shape shape, Integer textColor, TextStyle textStyle, int defaults) {
        // Only bits 1, 2, 8, 0x10 and 0x40 are read, so color, shape and textStyle are always
        // stored as passed. For example, defaults = 0x12 swaps in the theme border and the
        // elevation resource and leaves padding 0, textColor as given and backgroundResource null.
        Integer zero = 0;
        if ((defaults & 2) != 0) {
            DefaultTheme theme = DefaultTheme.INSTANCE;
            // Bit 2 discards the border argument and builds a 2-wide stroke in the theme's border
            // color.
            int borderColor = DefaultTheme.dimensions.borderColor;
            border = new BorderStrokeWrapper(borderColor, 2);
        }
        // There are no padding or elevation arguments. These two fields hold either a dimension
        // resource id (when bits 8 or 0x10 are set) or 0.
        int padding = (defaults & 8) != 0 ? R.dimen.margin_0_5 : 0;
        int elevationRes = (defaults & 0x10) != 0 ? R.dimen.margin_0_5 : 0;
        Integer resolvedTextColor = (defaults & 0x40) != 0 ? zero : textColor;
        // Without bit 1 the background resource is null; with it the field is 0. No caller value
        // is taken for this field.
        this.backgroundResource = (defaults & 1) != 0 ? zero : null;
        this.border = border;
        this.color = color;
        this.contentPadding = padding;
        this.elevation = elevationRes;
        this.shape = shape;
        this.textColor = resolvedTextColor;
        this.textStyle = textStyle;
    }

    /**
     * The fields are folded in declaration order, each step multiplying by 31. The two nullable
     * Integers contribute 0 when null. border, shape and textStyle are dereferenced directly, so a
     * null in any of them makes hashing throw.
     */
    public final int hashCode() {
        Integer num = this.backgroundResource;
        int result = (num == null ? 0 : num.hashCode()) * 31;
        result = (this.border.hashCode() + result) * 31;
        result = (Integer.hashCode(this.color) + result) * 31;
        result = (Integer.hashCode(this.contentPadding) + result) * 31;
        result = (Integer.hashCode(this.elevation) + result) * 31;
        result = (this.shape.hashCode() + result) * 31;
        result = (result + (this.textColor != null ? this.textColor.hashCode() : 0)) * 31;
        return this.textStyle.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ButtonStyle(backgroundResource=");
        sb.append(this.backgroundResource);
        sb.append(", border=");
        sb.append(this.border);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", contentPadding=");
        sb.append(this.contentPadding);
        sb.append(", elevation=");
        sb.append(this.elevation);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonStyle)) {
            return false;
        }
        ButtonStyle buttonStyle = (ButtonStyle) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The nullable
        // fields and the object-typed fields can therefore be compared without null checks.
        if (!Intrinsics.areEqual(this.backgroundResource, buttonStyle.backgroundResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.border, buttonStyle.border)) {
            return false;
        }
        if (this.color != buttonStyle.color) {
            return false;
        }
        if (this.contentPadding != buttonStyle.contentPadding) {
            return false;
        }
        if (this.elevation != buttonStyle.elevation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, buttonStyle.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, buttonStyle.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textStyle, buttonStyle.textStyle)) {
            return false;
        }
        return true;
    }
}
