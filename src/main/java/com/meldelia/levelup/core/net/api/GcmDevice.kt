package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep

/**
 * GCM device.
 */
@Keep
internal data class GcmDevice(
    val deviceIdentifier: String,
    val registrationId: String
)
