package app.integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.analytics.AnalyticsTracker;

import org.junit.Test;

/**
 * Crash reporting, Firebase event logging and the fraud/bot bridges while their SDKs are not
 * turned on: every call goes through the app's wrappers and nothing is sent.
 */
public class PlatformReportingTest {

    @Test
    public void crashReporterRecordsWithoutCrashingWhenCrashlyticsIsOff() {
        // The holder loads, but no Crashlytics instance was set by the start-up work.
        assertSame(CrashlyticsHolder.INSTANCE, CrashReporter.crashlyticsSdk);
        assertNull(CrashlyticsHolder.crashlytics);
        CrashReporter.recordException(new IllegalStateException("boom"));
        CrashReporter.report(new RuntimeException("again"));
        CrashReporter.setUserId("uid:42");
        // The null check sits outside the try, so a null throwable reaches the caller.
        try {
            CrashReporter.recordException(null);
            fail("a null throwable must throw");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void analyticsEventIsDroppedUntilTheTrackerIsStarted() {
        assertSame(AnalyticsTracker.INSTANCE, Analytics.analytics);
        assertNull(AnalyticsTracker.firebaseAnalytics);
        // Bits 2 and 4 drop the category and the label; nothing is logged before start.
        Analytics.logEvent("password lock attempt", "ui action", "log out", 8);
        Analytics.logEvent("error dialog shown", "category", null, 12);
        assertNull(AnalyticsTracker.firebaseAnalytics);
    }
}
