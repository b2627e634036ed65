package broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * Sends broadcasts that stay inside the app: each intent is restricted to the app's own package,
 * so only the app's receivers get it.
 */
public final class LocalBroadcaster {

    private static LocalBroadcaster instance;

    private final Context context;

    private LocalBroadcaster(Context context) {
        this.context = context;
    }

    /** The one broadcaster of the process, bound to the application context. */
    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    /** Delivers intent to the app's receivers that match it. */
    public void sendBroadcast(Intent intent) {
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }
}
