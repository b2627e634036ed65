package util;

import android.os.Looper;

/**
 * Main-thread assertion for view state that may only be touched on the UI thread.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
