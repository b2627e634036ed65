package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.UserAddress
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * All endpoints provided relate to user addresses under the v15 API.
 */
interface UserAddressApi {

    /**
     * Endpoint for GET /user_addresses call.
     *
     * @return An [Single] for the [UserAddress]es.
     */
    @get:GET("v15/user_addresses")
    val userAddresses: Single<List<UserAddress>>

    /**
     * Endpoint for POST /user_addresses call.
     *
     * @return An [Single] for the created [UserAddress].
     */
    @POST("v15/user_addresses")
    fun createUserAddress(@Body userAddressPostBody: UserAddressPostBody): Single<UserAddress>

    /**
     * Endpoint for GET /user_addresses call.
     *
     * @param id The ID of the address to return.
     *
     * @return An [Single] for the [UserAddress].
     */
    @GET("v15/user_addresses/{address_id}")
    fun getUserAddress(@Path("address_id") id: Long): Single<UserAddress>

    /**
     * Endpoint for PUT /user_addresses call.
     *
     * @param id       The ID of the address to update.
     * @param location The [UserAddress] to update.
     *
     * @return An [Single] for the [UserAddress].
     */
    @PUT("v15/user_addresses/{address_id}")
    fun updateUserAddress(
        @Path("address_id") id: Long,
        @Body location: UserAddress
    ): Single<UserAddress>

    /**
     * Endpoint for DELETE /user_addresses call.
     *
     * @param addressId The ID of the address to delete.
     *
     * @return A [Completable] for this operation.
     */
    @DELETE("v15/user_addresses/{address_id}")
    fun deleteUserAddress(@Path("address_id") addressId: Long): Completable
}
