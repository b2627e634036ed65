/*
 * Fetches suggested order-ahead orders for a location, filtered by a types query string.
 */
package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.ixletra.SuggestedOrder
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The interface for the suggested orders network calls.
 */
internal interface SuggestedOrdersApi {

    @GET("v15/order_ahead/orders/suggested")
    fun getSuggestedOrders(
        @Query("location_id") locationId: Long,
        @Query("types") types: String
    ): Single<@JvmSuppressWildcards List<SuggestedOrder>>
}
