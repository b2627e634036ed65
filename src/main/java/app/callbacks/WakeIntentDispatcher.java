/*
 * Routes incoming messaging intents. handleRawIntent first turns a base64 "gcm.rawData64" extra
 * into a byte array "rawData" extra. When the device and the app both target Android O or later
 * and the intent is not a foreground one, the intent goes to a shared IntentServiceDispatcher
 * under a wake lock. Otherwise two chained tasks on the DIRECT executor process it. The dispatcher
 * is created once, lazily, under a lock.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import app.checkout2.TaggedCallbackDispatcher;
import app.eventstore.TaskDispatcher;
import executors.TaskExecutor;
import platform.VersionChecker;
import tasks.Task;
import tasks.Tasks;
import v4.BannerTextWriter;

public final class WakeIntentDispatcher {
    public static IntentServiceDispatcher serviceInstance;
    public static final Object lock = new Object();
    public final Context context;

    public WakeIntentDispatcher(Context context) {
        this.context = context;
    }

    public final Task<Integer> handleRawIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            // Base64 flag 0 is DEFAULT. The encoded extra is removed so the payload is not decoded
            // again if the intent is handled twice.
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = this.context;
        boolean isAtLeastO = VersionChecker.isAtLeastO();
        boolean targetsO = false;
        // targetSdkVersion 26 is Android O, so both the device and the app must be at O or later.
        if (isAtLeastO && context.getApplicationInfo().targetSdkVersion >= 26) {
            targetsO = true;
        }
        // 0x10000000: the intent was delivered as a foreground broadcast
        boolean isForeground = (intent.getFlags() & 268435456) != 0;
        if (targetsO && !isForeground) {
            return dispatchWakefulIntent(this.context, intent);
        }
        TaskExecutor taskExecutor = TaskExecutor.DIRECT;
        return Tasks.call(taskExecutor, new BannerTextWriter(context, intent, 1)).continueWith(taskExecutor, new TaskDispatcher(context, intent, 2));
    }

    public static Task<Integer> dispatchWakefulIntent(Context context, Intent intent) {
        Log.isLoggable("FirebaseMessaging", 3);
        // The marker extra ensures the wake-lock schedule runs only once per intent: an intent
        // already marked true skips it. The result is always -1, returned at once whichever branch
        // runs.
        if (ServiceAvailability.getInstance().isAvailable(context)) {
            IntentServiceDispatcher intentServiceDispatcher = getInstance(context);
            synchronized (WakeLockHolder.lock) {
                WakeLockHolder.acquire(context);
                boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                if (!booleanExtra) {
                    WakeLockHolder.scheduler.schedule(WakeLockHolder.wakeLockKey);
                }
                intentServiceDispatcher.handleIntent(intent).addOnCompleteListener(InlineExecutor.SHARED, new TaggedCallbackDispatcher(intent, 3));
            }
        } else {
            getInstance(context).handleIntent(intent);
        }
        return Tasks.forResult(-1);
    }

    /**
     * The context from the first call is kept for the life of the process, and contexts passed on
     * later calls are ignored.
     */
    public static IntentServiceDispatcher getInstance(Context context) {
        IntentServiceDispatcher intentServiceDispatcher;
        synchronized (lock) {
            if (serviceInstance == null) {
                serviceInstance = new IntentServiceDispatcher(context);
            }
            intentServiceDispatcher = serviceInstance;
        }
        return intentServiceDispatcher;
    }
}
