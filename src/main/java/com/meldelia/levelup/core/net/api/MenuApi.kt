package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.ixletra.Menu
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The retrofit interface for menu retrieval.
 */
internal interface MenuApi {

    /**
     * Fetch a [Menu] from [path].
     */
    @GET
    fun getMenu(@Url path: String): Single<Menu>
}
