package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Credit card calls. Only the update uses a v14 path; the others use v15. The update body defaults
 * to ActivateCardUpdate(true).
 */
internal interface PaymentCardApi {

    /**
     * The return type is abstract, so the converter must build a concrete subtype.
     */
    @GET("v15/payment_method")
    @Suppress("unused")
    fun getPaymentMethod(): Single<AbstractPaymentMethod>

    /**
     * Fetch a list of credit cards for the current user.
     */
    @GET("v15/credit_cards")
    fun getCreditCards(): Single<List<CreditCard>>

    /**
     * Update a specific credit card for a given [id].
     */
    @PUT("v14/credit_cards/{card_id}")
    fun updateCreditCard(
        @Path("card_id") id: Long,
        @Body body: ActivateCardUpdate = ActivateCardUpdate(true)
    ): Single<CreditCard>

    /**
     * Delete a specific credit card for a given [id].
     */
    @DELETE("v15/credit_cards/{card_id}")
    fun deleteCreditCard(
        @Path("card_id") id: Long
    ): Single<CreditCard>
}
