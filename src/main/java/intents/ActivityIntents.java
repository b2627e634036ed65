package intents;

import android.content.Context;
import android.content.Intent;

/**
 * Intents for the app's own activities. Each activity is declared in the manifest with an intent
 * filter whose action is held in a {@code R.string.levelup_activity_*} string; the intent is
 * limited to this app's package so no other app can answer it.
 */
public final class ActivityIntents {

    private ActivityIntents() {
    }

    public static Intent forAction(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }

    /**
     * Same as forAction with the action read from the string resource.
     */
    public static Intent forActionRes(Context context, int actionResId) {
        return forAction(context, context.getString(actionResId));
    }

    public static Intent createIntent(Context context, int actionResId) {
        return forActionRes(context, actionResId);
    }
}
