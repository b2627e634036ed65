package app.restart;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import app.navigation.navigator.Navigator;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Utility for restarting the application using the [ProcessPhoenix] library where the new
 * instance of the application will start from the root activity defined by [navigator].
 */
public final class AppRestarter {
    public final Navigator navigator;

    public AppRestarter(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Commits both preference files and starts a new process with the intent returned by
     * [navigator]'s [Navigator.createRootIntent].
     */
    public final void restartApp(Context context) {
        SharedPreferences application_locals = context.getSharedPreferences(
                "com.meldelia.levelup.core.storage_preferences", Context.MODE_PRIVATE);
        // An empty commit() blocks until the file is written, so earlier apply() calls on this
        // file reach disk before the process is replaced.
        application_locals.edit().commit();
        SharedPreferences app_state = context.getSharedPreferences(
                "com.meldelia.levelup.core.app_storage_preferences", Context.MODE_PRIVATE);
        app_state.edit().commit();
        Intent rootIntent = navigator.createRootIntent();
        // NEW_TASK with CLEAR_TASK starts the root activity in a fresh task and drops the existing
        // back stack.
        rootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // ProcessPhoenix relaunches these intents from a fresh process.
        Intent[] intents = {rootIntent};
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent phoenixIntent = new Intent(context, ProcessPhoenix.class);
        phoenixIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extra names must match those ProcessPhoenix reads, or it has nothing to relaunch.
        phoenixIntent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList(intents)));
        // ProcessPhoenix uses this pid to end the current process after starting the intents.
        phoenixIntent.putExtra("phoenix_main_process_pid", Process.myPid());
        context.startActivity(phoenixIntent);
    }
}
