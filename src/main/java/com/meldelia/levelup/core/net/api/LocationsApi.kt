package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.ixletra.ReadyTimes
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Interface for fetching location data.
 */
internal interface LocationsApi {

    /**
     * Fetch a list of locations from a [path].
     */
    @GET
    fun getLocationsByUrl(
        @Url path: String
    ): Single<Response<List<Location>>>

    /**
     * Fetch the location for a specific [locationId].
     */
    @GET("v15/locations/{location_id}")
    fun getLocation(
        @Path("location_id") locationId: Long
    ): Single<Location>

    /**
     * Fetch the ready times for a specific [locationId] and [type].
     */
    @GET("v15/order_ahead/locations/{location_id}/ready_times")
    fun getReadyTimes(
        @Path("location_id") locationId: Long,
        @Query("fulfillment_type") type: String
    ): Single<ReadyTimes>

    /**
     * Fetch a list of locations for a specific [appId], [latitude], [longitude],
     * [type], [shouldGroup], and [inDeliveryArea].
     */
    @GET("v15/apps/{app_id}/locations")
    fun getAppLocations(
        @Path("app_id") appId: Long,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("fulfillment_types") type: String,
        @Query("deduplicate") shouldGroup: Boolean?,
        @Query("in_delivery_area") inDeliveryArea: Boolean?
    ): Single<Response<List<Location>>>
}
