/*
 * Retrofit interface with one POST call that submits a claim for a code.
 */
package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.Claim
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ClaimApi {

    /**
     * The code fills the {code} path segment.
     */
    @POST("v15/codes/{code}/claims")
    fun submitClaim(
        @Path("code") code: String,
        @Body body: ClaimRequest
    ): Single<Claim>
}
