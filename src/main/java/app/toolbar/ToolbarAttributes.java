/*
 * Holds three toolbar theme values read from a TypedArray by index: 0 is visibility (default
 * false), 1 is background colour and 2 is icon colour (both default -1).
 */
package app.toolbar;

import android.content.res.TypedArray;

public final class ToolbarAttributes {
    public final int backgroundColor;
    public final int iconColor;
    public final boolean visible;

    public ToolbarAttributes(TypedArray $this$toolbarAttributes) {
        this.visible = $this$toolbarAttributes.getBoolean(0, false);
        this.backgroundColor = $this$toolbarAttributes.getColor(1, -1);
        this.iconColor = $this$toolbarAttributes.getColor(2, -1);
    }
}
