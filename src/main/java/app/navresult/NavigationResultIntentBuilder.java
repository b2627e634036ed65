/*
 * Wraps a NavigationResult in a bare Intent under NavigationResultReader.extraKey, the same key
 * that readResult looks up, so results written here can be read back there.
 */
package app.navresult;

import android.content.Intent;

public final class NavigationResultIntentBuilder {
    public final Intent createIntent(NavigationResult result) {
        Intent intent = new Intent().putExtra(NavigationResultReader.extraKey, result);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(NAVIGATION_RESULT_EXTRA_KEY, result)");
        return intent;
    }
}
