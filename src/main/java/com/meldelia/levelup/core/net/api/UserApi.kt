package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.User
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * All endpoints provided relate to users under the v15 API.
 */
interface UserApi {

    /**
     * Endpoint for GET /users call.
     *
     * @return An [Single] for our [User].
     */
    @get:GET("v15/users")
    val user: Single<User>

    /**
     * Endpoint for PUT /users call.
     *
     * @return An [Single] for our user.
     */
    @PUT("v15/users")
    fun updateUser(@Body user: User): Single<User>
}
