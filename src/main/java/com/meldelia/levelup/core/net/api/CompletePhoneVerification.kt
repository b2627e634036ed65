package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import annotations.Keyed

/**
 * Completes phone verification.
 */
@Keyed(key = "phone_number_verification")
@Keep
internal data class CompletePhoneVerification(
    val phoneNumber: String,
    val verificationCode: String
)
