package com.meldelia.levelup.ui.activity

import android.content.ComponentCallbacks
import extensions.dependencyContainer
import push.registration.NotificationRegistrationScheduler

class AnalyticsProvider(
    val callbacks:
        ComponentCallbacks,
) : () -> NotificationRegistrationScheduler {
    /**
     * Resolves the scheduler with no qualifier or parameters. Runs once as a lazy initializer.
     */
    override fun invoke(): NotificationRegistrationScheduler =
        callbacks.dependencyContainer().resolve(NotificationRegistrationScheduler::class, null, null)
}
