/*
 * Retrofit call that POSTs a DowngradeAccessToken body to the downgrades endpoint and emits the
 * AccessToken the server returns.
 */
package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.AccessToken
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface DowngradeAccessTokenApi {

    @POST("v15/access_tokens/downgrades")
    fun downgradeAccessToken(
        @Body downgradeAccessToken: DowngradeAccessToken
    ): Single<AccessToken>
}
