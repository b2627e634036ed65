/*
 * Function object that, when invoked, resolves NotificationRegistrationScheduler from the
 * component's Koin container without definition parameters.
 */
package com.meldelia.levelup.ui.activity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import push.registration.NotificationRegistrationScheduler

class AnalyticsProvider(
    val callbacks:
        ComponentCallbacks,
) : () -> NotificationRegistrationScheduler {
    override fun invoke(): NotificationRegistrationScheduler =
        callbacks.getKoin().get(NotificationRegistrationScheduler::class, null, null)
}
