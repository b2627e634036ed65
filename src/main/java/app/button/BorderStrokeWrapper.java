/*
 * Immutable value pairing a border color with a stroke width. It compares and hashes by both
 * fields, and renders the width with a ".dp" suffix in its string form.
 */
package app.button;

import androidx.compose.ui.unit.Dp;

public final class BorderStrokeWrapper {
    public final int color;
    public final float width;

    public BorderStrokeWrapper(int color, float width) {
        this.color = color;
        this.width = width;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BorderStrokeWrapper(color=");
        sb.append(this.color);
        sb.append(", width=");
        // The width is printed as a float with ".dp" appended, so a width of 2 prints as "2.0.dp".
        sb.append(this.width + ".dp");
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStrokeWrapper)) {
            return false;
        }
        BorderStrokeWrapper borderStrokeWrapper = (BorderStrokeWrapper) obj;
        if (this.color != borderStrokeWrapper.color) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Float.hashCode treats those values.
        if (Float.compare(this.width, borderStrokeWrapper.width) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.color);
        return Float.hashCode(this.width) + hashCode * 31;
    }
}
