/*
 * Retrofit call that GETs the current payment token as a single PaymentToken.
 */
package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.PaymentToken
import io.reactivex.Single
import retrofit2.http.GET

internal interface PaymentTokenApi {

    @GET("v15/payment_token")
    fun getPaymentToken(): Single<PaymentToken>
}
