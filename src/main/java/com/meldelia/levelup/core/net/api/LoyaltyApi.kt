package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.Loyalty
import jz.u_2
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
    fun getLoyalty(@Path("merchant_id") id: Long): u_2<Loyalty>
}
