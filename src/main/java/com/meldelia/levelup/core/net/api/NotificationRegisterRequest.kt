package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep

/**
 * Register Notification request that creates a notification register object.
 */
@Keep
internal data class NotificationRegisterRequest(
    val gcmDevice: GcmDevice,
    val apiKey: String
)
