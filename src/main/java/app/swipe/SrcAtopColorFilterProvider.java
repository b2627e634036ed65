package app.swipe;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class SrcAtopColorFilterProvider implements i5.d_2 {
    public final int color;

    public SrcAtopColorFilterProvider(int color) {
        this.color = color;
    }

    @Override
    public Object getValue() {
        // Builds a new filter on every call; SRC_ATOP tints only pixels that are already drawn.
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
