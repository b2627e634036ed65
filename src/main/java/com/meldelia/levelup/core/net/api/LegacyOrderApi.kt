package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.DeliveryStatus
import com.meldelia.levelup.core.model.Order
import com.meldelia.levelup.core.model.ixletra.CompletedOrder
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The interface for the order network calls.
 */
internal interface LegacyOrderApi {

    /**
     * Retrieves [DeliveryStatus] from [url].
     */
    @GET
    fun getDeliveryStatus(
        @Url url: String
    ): Single<DeliveryStatus>

    /**
     * Retrieves a [CompletedOrder] from [url].
     */
    @GET
    fun getCompletedOrder(@Url url: String): Single<CompletedOrder>

    /**
     * Fetch a list of orders from [url].
     */
    @GET
    fun getOrdersByUrl(@Url url: String): Single<Response<List<Order>>>

    /**
     * Fetch a list of orders for an app.
     */
    @GET("v15/apps/orders")
    fun getAppOrders(): Single<Response<List<Order>>>
}
