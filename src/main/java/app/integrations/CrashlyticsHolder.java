package app.integrations;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Holds the Crashlytics instance for CrashReporter. It stays null until the start-up work turns
 * crash reporting on (ServiceInitializeWorker), so nothing is reported before that.
 */
public final class CrashlyticsHolder {

    public static final CrashlyticsHolder INSTANCE = new CrashlyticsHolder();

    public static FirebaseCrashlytics crashlytics;

    private CrashlyticsHolder() {
    }
}
