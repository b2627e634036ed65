package display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen density lookup for the API image URLs (the "density" query parameter).
 */
public final class EmptyArgs {

    private EmptyArgs() {
    }

    /**
     * The display density of the context's resources (for example 2.0 on an xhdpi screen), or
     * fallback when the context has no display metrics to read.
     */
    public static float getDensity(Context context, float fallback) {
        if (context == null || context.getResources() == null) {
            return fallback;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics == null || metrics.density <= 0.0F) {
            return fallback;
        }
        return metrics.density;
    }
}
