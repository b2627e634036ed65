/*
 * Clears local session state on logout: web cookies, a database transaction, stored preferences,
 * an integration bridge, analytics and crash-report user identity, and the logged-in flag. It ends
 * by enqueuing notification registration through the injected scheduler. Each analytics and
 * crash-report step has its own try block, so a failure there is reported and the later steps
 * still run.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.webkit.CookieManager;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.integrations.Analytics;
import app.integrations.CrashReporter;
import app.integrations.ForterBridge;
import app.zenlalia.IxleTraSetupTransaction;
import app.preferences.StoragePrefs;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import push.registration.NotificationRegistrationScheduler;
import app.integrations.CrashlyticsHolder;
import app.analytics.AnalyticsTracker;

public final class SessionLogout {

    public final Context context;

    public final NotificationRegistrationScheduler notificationWork;

    public final void logout() {
        // removeAllCookies runs asynchronously and takes no callback here; flush then writes the
        // cookie store to persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        final AppDataProvider database = DatabaseProvider.requireDatabase();
        // Runs the named transaction object against the required database;
        // DatabaseProvider.requireDatabase must be able to supply one before logout.
        database.transaction(false, new IxleTraSetupTransaction(database));

        // Clear stored preferences
        context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0).edit().clear().apply();

        ForterBridge.logout();

        try {
            // Analytics data is reset only when the analytics integration is present, and both
            // tracker reads are null-checked.
            if (Analytics.analytics != null) {
                final FirebaseAnalytics analytics = AnalyticsTracker.firebaseAnalytics;
                if (analytics != null) {
                    final FirebaseAnalytics measurement = analytics;
                    measurement.resetAnalyticsData();
                }
                final FirebaseAnalytics analyticsForUser = AnalyticsTracker.firebaseAnalytics;
                if (analyticsForUser != null) {
                    analyticsForUser.setUserId(null);
                }
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }

        try {
            // With the crash SDK present, the user id is set to an empty string.
            if (CrashReporter.crashlyticsSdk != null) {
                final FirebaseCrashlytics crashlytics = CrashlyticsHolder.crashlytics;
                if (crashlytics != null) {
                    crashlytics.setUserId("");
                }
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }

        // Mark the session as logged out.
        StoragePrefs.setAppBoolean(context,
                "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in", false);

        // Runs after the logged-in flag is cleared.
        notificationWork.enqueueRegistration();
    }

    public SessionLogout(Context context, NotificationRegistrationScheduler notificationWork) {
        this.context = context;
        this.notificationWork = notificationWork;
    }
}
