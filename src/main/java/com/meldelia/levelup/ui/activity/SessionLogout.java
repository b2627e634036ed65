package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.webkit.CookieManager;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.integrations.Analytics;
import app.integrations.CrashReporter;
import app.integrations.ForterBridge;
import app.zenlalia.IxleTraSetupTransaction;
import app.preferences.BackendSharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kb.d2_2;
import kb.j1_2;
import push.registration.NotificationRegistrationScheduler;
import runtime.RuntimeSupport;
import util.ViewUtils;

/**
 * Clears the signed-in user's state from this device and marks the session as logged out.
 */
public final class SessionLogout {

    public final Context context;

    public final NotificationRegistrationScheduler notificationWork;

    public final void logout() {
        CookieManager.getInstance().removeAllCookies(null);
        // flush persists the cookie removal to storage.
        CookieManager.getInstance().flush();

        final AppDataProvider database = DatabaseProvider.requireDatabase();
        bz.f_2.a_2.a(database, false, new IxleTraSetupTransaction(database), 1, null);

        // Clear stored preferences
        context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0).edit().clear().apply();

        ForterBridge.logout();

        // Analytics and crash reporting are each guarded separately, so a failure in either is
        // reported without stopping the rest of the logout.
        try {
            if (Analytics.config != null) {
                final FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    final d2_2 measurement = analytics.a;
                    measurement.b(new j1_2(measurement));
                }
                final FirebaseAnalytics analyticsForUser = ViewUtils.firebaseAnalytics;
                if (analyticsForUser != null) {
                    analyticsForUser.b(null);
                }
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }

        try {
            if (CrashReporter.config != null) {
                final FirebaseCrashlytics crashlytics = RuntimeSupport.crashlytics;
                if (crashlytics != null) {
                    crashlytics.setUserId("");
                }
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }

        // Mark the session as logged out.
        BackendSharedPreferences.putBoolean(context,
                "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in", false);

        notificationWork.enqueueRegistration();
    }

    public SessionLogout(Context context, NotificationRegistrationScheduler notificationWork) {
        this.context = context;
        this.notificationWork = notificationWork;
    }
}
