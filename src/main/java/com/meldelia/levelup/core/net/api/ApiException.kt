package com.meldelia.levelup.core.net.api

import app.api2.ErrorType
import com.meldelia.levelup.core.model.Error
import retrofit2.Response
import java.util.Collections

/**
 * A [Throwable] indicating that an API request resulted in an error.
 */
class ApiException : Exception {

    /**
     * Gets API error object/s.
     */
    @JvmField
    val errors: List<Error>

    /**
     * Gets the response information.
     */
    @JvmField
    val responseInfo: ErrorType?

    /**
     * Creates a new [ApiException] wrapping the given throwable, without response or errors.
     */
    constructor(exception: Throwable): this(exception, null,
            emptyList())

    constructor(
            message: String,
            response: Response<*>?,
            errorList: List<Error>) : super(message) {
        // Callers cannot modify errors through this view. It is still a view, so later changes to
        // errorList show through.
        errors = Collections.unmodifiableList(errorList)
        // A null response leaves responseInfo null.
        responseInfo = response?.let { buildResponseInfo(it) }
    }

    constructor(
            exception: Throwable,
            response: Response<*>?,
            errorList: List<Error>) : super(exception) {
        errors = Collections.unmodifiableList(errorList)
        responseInfo = response?.let { buildResponseInfo(it) }
    }

    /**
     * Extracts an [Error] from [ApiException]s.
     */
    companion object ErrorExtractor {
        /**
         * Returns the first error of the given throwable if it is an [ApiException], or null
         * otherwise or when it has no errors.
         */
        fun extractError(exception: Throwable?): Error? {
            // Returns null for any other throwable and for an ApiException with an empty error
            // list.
            return (exception as? ApiException)?.errors?.firstOrNull()
        }
    }

    fun buildResponseInfo(response: Response<*>): ErrorType {
        // Only the first "Server" header value is used. A missing header passes null to
        // ErrorType.create.
        val serverValue = response.headers().values("Server")
            .takeIf { it.isNotEmpty() }
            ?.first()

        return ErrorType.create(response.code(), serverValue)
    }
}
