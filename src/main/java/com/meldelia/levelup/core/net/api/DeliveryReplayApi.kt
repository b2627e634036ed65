/*
 * Retrofit calls that read a delivery status from a full URL and create a delivery replay.
 */
package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.DeliveryStatus
import com.meldelia.levelup.core.model.deliveryreplay.DeliveryReplayer
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface DeliveryReplayApi {

    @GET
    fun getDeliveryStatusByUrl(
        @Url url: String
    ): Single<DeliveryStatus>

    /**
     * The leading slash makes this path resolve from the base URL's host root.
     */
    @POST("/api/v1/delivery_replays")
    fun createDeliveryReplay(
        @Query("test_delivery_id") id: Int
    ): Single<DeliveryReplayer>
}
