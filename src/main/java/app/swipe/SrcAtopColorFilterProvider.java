/*
 * A Lottie value callback that returns a SRC_ATOP filter for a fixed colour. Unlike the Bar
 * providers, color is an already resolved ARGB value, passed straight to the filter without any
 * context lookup.
 */
package app.swipe;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class SrcAtopColorFilterProvider implements com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.ColorFilter> {
    public final int color;

    public SrcAtopColorFilterProvider(int color) {
        this.color = color;
    }

    @Override
    public android.graphics.ColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo<android.graphics.ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
