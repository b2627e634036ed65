package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.PaymentPreference
import jz.u_2
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Interface for updating the user's payment preference.
 */
interface PaymentPreferenceApi {

    /**
     * Sends the whole PaymentPreference as the PUT body and parses the reply as one.
     */
    @PUT("v15/apps/payment_preference")
    fun updatePaymentPreference(
        @Body body: PaymentPreference
    ): u_2<PaymentPreference>
}
