/*
 * Pulls a NavigationResult out of an Intent by the shared extraKey and fails fast when none is
 * present.
 */
package app.navresult;

import android.content.Intent;

public final class NavigationResultReader {

    public static final String extraKey = NavigationResult.class.getName() + "_navigation_result";

    /**
     * resultClass only shapes the error message. The returned value is not checked against it, so
     * callers cast the result themselves.
     */
    public static NavigationResult readResult(Intent intent, Class<?> resultClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        NavigationResult navigationResult = (NavigationResult) intent.getParcelableExtra(extraKey);
        if (navigationResult == null) {
            throw new IllegalStateException("No " + resultClass.getSimpleName() + " in arguments");
        } else {
            return navigationResult;
        }
    }

}
