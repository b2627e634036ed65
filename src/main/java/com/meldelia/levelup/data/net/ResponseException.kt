package com.meldelia.levelup.data.net

import com.meldelia.levelup.core.net.ApiResponse
import java.io.IOException

/**
 * Wraps an [ApiResponse] in a subclass of [IOException].
 *
 * @property response The wrapped [ApiResponse].
 * @property cause The [Exception] that originally caused this exception.
 * @param ApiResponseType See [ApiResponse].
 */
data class ResponseException<ApiResponseType : ApiResponse>(
    val response: ApiResponseType,
    override val cause: java.lang.Exception?,
) : IOException(cause)
