/*
 * Startup activity that installs a splash screen, chooses which flows to open, hands them to the
 * navigator and then finishes without animation. WelcomeSteps and the notification scheduler are
 * resolved lazily from Koin, on first use in onCreate.
 */
package com.meldelia.levelup.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.flow.HomeFlow
import helpers.initDatadog
import preferences.getAppBoolean
import preferences.hasAppPreference
import push.registration.NotificationRegistrationScheduler
import splash.Api31SplashScreenController
import app.component.SplashScreenController
import welcome.WelcomeSteps

class LauncherActivity : FragmentActivity() {

    val sessionConfigLazy: Lazy<WelcomeSteps> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SessionConfigProvider(this) { org.koin.core.parameter.parametersOf(this) }
    )

    val analyticsLazy: Lazy<NotificationRegistrationScheduler> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 31 and later use Api31SplashScreenController; the theme is applied before
        // super.onCreate and the pre-draw listener after it.
        val compat: SplashScreenController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31SplashScreenController(this)
        } else {
            SplashScreenController(this)
        }
        compat.applyWindowTheme()
        super.onCreate(savedInstanceState)
        compat.installPreDrawListener()

        initDatadog()

        val sessionConfig = sessionConfigLazy.value
        // If the logged-in preference exists, true (the default) opens HomeFlow and false opens
        // the steps; if it is absent, a first launch opens the steps and any other launch opens
        // HomeFlow.
        val flowConfigs = when {
            sessionConfig.context.hasAppPreference(
                "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in"
            ) -> {
                if (sessionConfig.context.getAppBoolean(
                        "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in",
                        true
                    )
                ) {
                    listOf(HomeFlow())
                } else {
                    sessionConfig.steps
                }
            }
            sessionConfig.firstLaunchChecker.firstLaunchCheck.value -> {
                sessionConfig.steps
            }
            else -> {
                listOf(HomeFlow())
            }
        }

        sessionConfig.navigator.openFlows(*flowConfigs.toTypedArray())
        // The activity only dispatches, so it finishes at once, and overridePendingTransition(0,
        // 0) removes the exit animation.
        finish()
        overridePendingTransition(0, 0)

        analyticsLazy.value.enqueueRegistration()
    }
}
