/*
 * Sends the payment preference with a PUT and emits the preference the server returns.
 */
package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.PaymentPreference
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Interface for updating the user's payment preference.
 */
interface PaymentPreferenceApi {

    /**
     * Request body and response share the PaymentPreference type.
     */
    @PUT("v15/apps/payment_preference")
    fun updatePaymentPreference(
        @Body body: PaymentPreference
    ): Single<PaymentPreference>
}
