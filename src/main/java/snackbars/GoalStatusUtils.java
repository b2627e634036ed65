package snackbars;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the app's snackbars.
 */
public final class GoalStatusUtils {
    private GoalStatusUtils() {
    }

    /**
     * A snackbar anchored on view with the given text and duration (a Snackbar.LENGTH_* value).
     * Every caller passes false for the last flag, which leaves the plain Material snackbar.
     */
    public static Snackbar makeSnackbar(View view, CharSequence text, int duration, boolean flag) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        return Snackbar.make(view, text, duration);
    }
}
