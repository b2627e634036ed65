package com.meldelia.levelup.core.net.api

import io.reactivex.Completable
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
    ): Completable

    /**
     * Complete a phone number verification from a [completePhoneVerification].
     */
    @PUT("v15/phone_number_verification")
    fun completePhoneVerification(
        @Body completePhoneVerification: CompletePhoneVerification
    ): Completable
}
