package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.AppConstants
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface for fetching the constants of a white label app.
 */
internal interface AppConstantsApi {

    /**
     * Fetch a [AppConstants] from [appId] and [apiKey].
     */
    @GET("v15/white_label_apps/{app_id}")
    fun getWhiteLabelApp(
        @Path("app_id") appId: Long,
        @Query("api_key") apiKey: String
    ): Single<AppConstants>
}
