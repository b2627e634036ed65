package app.zalvevel;

import android.content.Context;

/**
 * Reads the application {@link Context} from the given context on creation.
 */
public final class AppContextInitializer {

    /**
     * Constructor.
     *
     * @param context the base context to obtain the application context from
     */
    public AppContextInitializer(final Context context) {
        // A null context throws NullPointerException here, so construction requires one.
        context.getApplicationContext();
    }
}
