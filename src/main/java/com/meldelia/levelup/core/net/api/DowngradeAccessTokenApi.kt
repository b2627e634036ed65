package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.AccessToken
import jz.u_2
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Exchanges an access token for a downgraded AccessToken described by the body.
 */
interface DowngradeAccessTokenApi {

    @POST("v15/access_tokens/downgrades")
    fun downgradeAccessToken(
        @Body downgradeAccessToken: DowngradeAccessToken
    ): u_2<AccessToken>
}
