package com.meldelia.levelup.core.net.api

import jz.b_2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The interface for the phone number verification network calls.
 */
internal interface PhoneVerificationApi {

    /**
     * Initiate a phone number verification from a [initiatePhoneVerification].
     */
    @POST("v15/phone_number_verification")
    fun initiatePhoneVerification(
        @Body initiatePhoneVerification: InitiatePhoneVerification
    ): b_2

    /**
     * Complete a phone number verification from a [completePhoneVerification].
     */
    @PUT("v15/phone_number_verification")
    fun completePhoneVerification(
        @Body completePhoneVerification: CompletePhoneVerification
    ): b_2
}
