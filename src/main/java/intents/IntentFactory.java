package intents;

import android.content.Context;
import android.content.Intent;

/**
 * The names the screens use for {@link ActivityIntents}: a String argument is the action itself,
 * an int argument is the string resource that holds the action.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static Intent createIntent(Context context, String action) {
        return ActivityIntents.forAction(context, action);
    }

    public static Intent createIntent(Context context, int actionResId) {
        return ActivityIntents.forActionRes(context, actionResId);
    }

    public static Intent createIntentFor(Context context, String action) {
        return ActivityIntents.forAction(context, action);
    }

    public static Intent createActionIntent(Context context, int actionResId) {
        return ActivityIntents.forActionRes(context, actionResId);
    }

    public static Intent createIntentFromActionRes(Context context, int actionResId) {
        return ActivityIntents.forActionRes(context, actionResId);
    }

    public static Intent forAction(Context context, int actionResId) {
        return ActivityIntents.forActionRes(context, actionResId);
    }

    public static Intent newIntent(Context context, int actionResId) {
        return ActivityIntents.forActionRes(context, actionResId);
    }
}
