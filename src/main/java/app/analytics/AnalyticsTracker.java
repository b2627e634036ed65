package app.analytics;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the Firebase Analytics instance for app.integrations.Analytics. It stays null until the
 * start-up work starts it (when the local flag and the remote config both enable it), so until
 * then every event is dropped.
 */
public final class AnalyticsTracker {

    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsTracker() {
    }

    /**
     * Creates the Firebase Analytics instance for the default Firebase app.
     */
    public final void start() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }

    /**
     * Logs an event with its category, label and value; null parts are left out. Does nothing
     * before start.
     */
    public final void logEvent(String name, String category, String label, Long value) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics == null) {
            return;
        }
        Bundle params = new Bundle();
        if (category != null) {
            params.putString("category", category);
        }
        if (label != null) {
            params.putString("label", label);
        }
        if (value != null) {
            params.putLong("value", value);
        }
        analytics.logEvent(name, params);
    }
}
