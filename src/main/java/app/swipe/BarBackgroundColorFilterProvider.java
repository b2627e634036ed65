/*
 * Supplies Lottie with a colour filter that paints the animation_background colour over the layers
 * it is attached to. SRC_ATOP keeps each layer's own alpha and replaces its colour.
 */
package app.swipe;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

public final class BarBackgroundColorFilterProvider implements com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.ColorFilter> {
    public final LottieAnimationView view;
    public final int colorRes;

    public BarBackgroundColorFilterProvider(LottieAnimationView view) {
        this.view = view;
        this.colorRes = R.color.animation_background;
    }

    @Override
    public android.graphics.ColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo<android.graphics.ColorFilter> frameInfo) {
        LottieAnimationView view = this.view;
        int colorRes = this.colorRes;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_setBarBackgroundColor");
        // The colour is resolved from the view's context on every call, and frameInfo is ignored,
        // so every frame gets the same tint.
        return new PorterDuffColorFilter(view.getContext().getColor(colorRes), PorterDuff.Mode.SRC_ATOP);
    }
}
