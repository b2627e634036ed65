/*
 * Retrofit call fetching the payment options summary as a single PaymentOptionsSummary emission.
 */
package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.PaymentOptionsSummary
import io.reactivex.Single
import retrofit2.http.GET

internal interface PaymentOptionsApi {

    @GET("v15/payment_options_summary")
    fun getPaymentOptionsSummary(): Single<PaymentOptionsSummary>
}
