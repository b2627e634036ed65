/*
 * A Lottie value callback that tints the layers it is bound to with the animation_foreground
 * colour, using SRC_ATOP so transparent areas stay transparent.
 */
package app.swipe;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

public final class BarColorFilterProvider implements com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.ColorFilter> {
    public final LottieAnimationView view;
    public final int colorRes;

    public BarColorFilterProvider(LottieAnimationView view) {
        this.view = view;
        this.colorRes = R.color.animation_foreground;
    }

    @Override
    public android.graphics.ColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo<android.graphics.ColorFilter> frameInfo) {
        LottieAnimationView view = this.view;
        int colorRes = this.colorRes;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_setBarColor");
        // A new filter is built on each call from the colour resolved through the bound view's
        // context; the frame info plays no part.
        return new PorterDuffColorFilter(view.getContext().getColor(colorRes), PorterDuff.Mode.SRC_ATOP);
    }
}
