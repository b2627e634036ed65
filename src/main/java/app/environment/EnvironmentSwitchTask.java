/*
 * RxJava Action whose session cleaner, environment and context are all fixed at construction, so
 * it can be handed to an Rx chain and run later. Running it writes two app preferences and then
 * asks the cleaner's AppRestarter to restart the app with that context.
 */
package app.environment;

import android.content.Context;

import app.environment2.Environment;
import app.environment2.EnvironmentSettings;

import app.preferences.StoragePrefs;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentSwitchTask implements Action {

    public final Context context;

    public final SessionCleaner sessionCleaner;

    public final Environment environment;

    public EnvironmentSwitchTask(SessionCleaner sessionCleaner, Environment environment, Context context) {
        this.sessionCleaner = sessionCleaner;
        this.environment = environment;
        this.context = context;
    }

    // Stores the chosen environment, marks the switch and restarts the app.
    @Override
    public final void run() {
        SessionCleaner cleaner = this.sessionCleaner;
        Environment environment = this.environment;
        Context context = this.context;
        // The null checks run on the fields at call time and throw before any preference is
        // written.
        Intrinsics.checkNotNullParameter(cleaner, "this$0");
        Intrinsics.checkNotNullParameter(environment, "$environment");
        Intrinsics.checkNotNullParameter(context, "$context");
        EnvironmentSettings settings = EnvironmentSettings.None;
        String environmentKey = environment.key;
        Intrinsics.checkNotNullParameter(environmentKey, "environmentKey");
        // Both preferences are written before restartApp is called, so the stored values are in
        // place before the restart begins.
        StoragePrefs.setAppString(context, "com.meldelia.levelup.core.storage.preference.string_last_environment", environmentKey);
        StoragePrefs.setAppBoolean(context, "com.meldelia.levelup.core.storage.preference.boolean_user_switched_environments", true);
        cleaner.incinerator.restartApp(context);
    }
}
