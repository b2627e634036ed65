/*
 * Holds the values that describe a round marker: an icon, its tint, a background color and a
 * stroke. Equality and hashing cover all five fields, so instances compare by value and can serve
 * as keys.
 */
package app.levelup.marker;


import com.kurejuicebar.kurejuicebar.android.app.R;

public final class RoundMarkerItem {
    public final int iconRes;

    public final int iconTint;

    public final int backgroundColor;

    public final int backgroundStrokeColor;

    public final int strokeWidth;

    public RoundMarkerItem(final int iconRes, final int iconTint, final int backgroundColor) {
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.backgroundColor = backgroundColor;
        // The stroke color and width are always these fixed resource ids rather than constructor
        // arguments, so two items built from the same three arguments are always equal.
        this.backgroundStrokeColor = R.color.brand_color_1;
        // strokeWidth stores a dimension resource id, not a pixel size, and it must be resolved
        // through resources before drawing.
        this.strokeWidth = R.dimen.stroke_1;
    }

    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, matching the fields
        // compared in equals, so equal items hash alike.
        return (((((((Integer.hashCode(this.iconRes) * 31) + Integer.hashCode(this.iconTint)) * 31) + Integer.hashCode(this.backgroundColor)) * 31) + Integer.hashCode(this.backgroundStrokeColor)) * 31) + Integer.hashCode(this.strokeWidth);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoundMarkerItem(iconRes=");
        sb.append(this.iconRes);
        sb.append(", iconTint=");
        sb.append(this.iconTint);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", backgroundStrokeColor=");
        sb.append(this.backgroundStrokeColor);
        sb.append(", strokeWidth=");
        return sb.append(this.strokeWidth).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RoundMarkerItem)) return false;
        RoundMarkerItem roundMarkerItem = (RoundMarkerItem) obj;
        if (this.iconRes != roundMarkerItem.iconRes) return false;
        if (this.iconTint != roundMarkerItem.iconTint) return false;
        if (this.backgroundColor != roundMarkerItem.backgroundColor) return false;
        if (this.backgroundStrokeColor != roundMarkerItem.backgroundStrokeColor) return false;
        if (this.strokeWidth != roundMarkerItem.strokeWidth) return false;
        return true;
    }
}
