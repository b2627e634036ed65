package config;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * The app's settings read from resources.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /**
     * Returns the id of this white-label app, the {@code levelup_app_id} integer resource.
     */
    public static long getAppId(Context context) {
        return context.getResources().getInteger(R.integer.levelup_app_id);
    }
}
