/*
 * Forwards analytics events to a tracker singleton when its class can be loaded, and does nothing
 * otherwise. Flag bits let callers drop optional parameters, and any failure is passed to
 * CrashReporter.
 */
package app.integrations;

import app.analytics.AnalyticsTracker;

public final class Analytics {
    public static final Analytics instance = null;

    public static final AnalyticsTracker analytics;

    static {
        AnalyticsTracker analytics1 = null;

        try {
            analytics1 = AnalyticsTracker.INSTANCE;
        } catch(NoClassDefFoundError ignored) {

        }

        analytics = analytics1;
    }

    public static void logEvent(String name,
                                String param1,
                                String param2,
                                int i) {
        // Bit 2 drops param1 and bit 4 drops param2; for example i = 6 sends both as null, while i
        // = 0 keeps both.
        if ((i & 2) != 0) {
            param1 = null;
        }
        if ((i & 4) != 0) {
            param2 = null;
        }
        try {
            AnalyticsTracker valUtils = Analytics.analytics;
            if(valUtils != null) {
                valUtils.logEvent(name, param1, param2, null);
            }
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
    }
}
