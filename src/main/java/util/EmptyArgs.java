package util;

import android.content.Context;

/**
 * Display helpers for image requests.
 */
public final class EmptyArgs {

    private EmptyArgs() {
    }

    /**
     * The screen density to ask image servers for: the device's density, capped at {@code max}
     * (so a 3x device asking with a cap of 2.0 gets 2x images).
     */
    public static float getDensity(Context context, float max) {
        return Math.min(context.getResources().getDisplayMetrics().density, max);
    }
}
