package app.navresult;

import android.content.Intent;

public final class NavigationResultIntentBuilder {
    public final Intent createIntent(NavigationResult result) {
        // Uses the same key that NavigationResultReader.readResult looks up.
        Intent intent = new Intent().putExtra(NavigationResultReader.extraKey, result);
        wc.e_2.u(intent, "putExtra(NAVIGATION_RESULT_EXTRA_KEY, result)");
        return intent;
    }
}
