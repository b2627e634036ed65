package app.swipe;

import android.content.Context;
import android.provider.Settings;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import build.BuildHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Colouring and progress of the progress-bar Lottie animations on the feed cards: the bar layer
 * takes R.color.animation_foreground, the track layer R.color.animation_background (through
 * BarColorFilterProvider and BarBackgroundColorFilterProvider, which read the colour on each
 * frame), and progress plays from the start up to the card's value.
 */
public final class LottieBars {
    private LottieBars() {
    }

    /** Tints every layer under "Bar" with the foreground colour. */
    public static void setBarColor(LottieAnimationView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.addValueCallback(new KeyPath("Bar", "**"), LottieProperty.COLOR_FILTER, new BarColorFilterProvider(view));
    }

    /** Tints every layer under "Background" with the background colour. */
    public static void setBarBackgroundColor(LottieAnimationView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.addValueCallback(new KeyPath("Background", "**"), LottieProperty.COLOR_FILTER, new BarBackgroundColorFilterProvider(view));
    }

    /**
     * Stops the animation at {@code progress} (0..1) and plays it up to there; test builds only
     * set the end point, so nothing animates under test.
     */
    public static void setProgress(LottieAnimationView view, float progress) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setMaxProgress(progress);
        if (!BuildHelpers.isTestBuild(view.getContext())) {
            view.playAnimation();
        }
    }

    /** True when the user has turned animations off (animator duration scale 0 in the system settings). */
    public static boolean areAnimationsDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f;
    }
}
