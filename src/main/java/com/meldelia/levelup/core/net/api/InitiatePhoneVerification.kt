package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import annotations.Keyed

/**
 * Initiate phone verification.
 */
@Keyed(key = "phone_number_verification")
@Keep
internal data class InitiatePhoneVerification(val phoneNumber: String)
