package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.Loyalty
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The interface for the loyalty network calls.
 */
interface LoyaltyApi {

    /**
     * The general loyalty endpoint.
     */
    @GET("v15/merchants/{merchant_id}/loyalty")
    fun getLoyalty(@Path("merchant_id") id: Long): Single<Loyalty>
}
