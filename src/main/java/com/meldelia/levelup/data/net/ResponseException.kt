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
data class ResponseException(
    val response: ApiResponse,
    override val cause: Throwable?,
) : IOException(cause)
