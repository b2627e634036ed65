package app.display;

import android.content.Context;

/**
 * Display helpers for image requests.
 */
public final class EmptyArgs {

    private EmptyArgs() {
    }

    /**
     * The screen density to ask image servers for: the device's density, capped at {@code max}.
     */
    public static float dpToPx(Context context, float max) {
        return Math.min(context.getResources().getDisplayMetrics().density, max);
    }
}
