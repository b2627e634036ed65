package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.ixletra.CompletedOrder
import com.meldelia.levelup.core.model.ixletra.Order
import com.meldelia.levelup.core.model.ixletra.OrderStatus
import com.meldelia.levelup.core.model.ixletra.ViewableOrder
import kotlin.Lazy
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The interface for the order-ahead network calls.
 */
interface IxleTraApi {

    /**
     * Get a [CompletedOrder] using a specific [url].
     */
    @GET
    fun getCompletedOrderByUrl(@Url url: String): Single<Response<Lazy<CompletedOrder>>>

    /**
     * Get a [ViewableOrder] using a specific [url].
     */
    @GET
    fun getViewableOrderByUrl(@Url url: String): Single<Response<Lazy<ViewableOrder>>>

    /**
     * Place an [Order].
     */
    @POST("v15/order_ahead/orders")
    fun placeOrder(@Body order: Order): Single<OrderStatus>

    /**
     * Submit an order by POSTing an empty body to [url].
     */
    @POST
    fun submitOrderToUrl(@Url url: String): Single<Response<OrderStatus>>
}
