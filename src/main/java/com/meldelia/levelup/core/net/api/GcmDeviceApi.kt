package com.meldelia.levelup.core.net.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A [retrofit2] interface for the GCM register endpoint.
 */
internal interface GcmDeviceApi {

    /**
     * Register a GCM device with [registerRequest].
     */
    @POST("v15/gcm_devices")
    fun registerDevice(@Body registerRequest: NotificationRegisterRequest): Completable
}
