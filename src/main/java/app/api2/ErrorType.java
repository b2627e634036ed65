package app.api2;

import androidx.annotation.Nullable;

/**
 * The outcome of an API request, worked out from the HTTP status code (or from the failure that
 * kept the request from getting a status).
 */
public enum ErrorType {
	/**
	 * 2xx other than 202.
	 */
	OK,

	/**
	 * 202 Accepted: the server is still working on it (orders being processed).
	 */
	PROCESSING,

	/**
	 * 401: the access token is missing or no longer valid; the user has to log in again.
	 */
	LOGIN_REQUIRED,

	/**
	 * 426 Upgrade Required: this version of the app is no longer supported.
	 */
	UPGRADE,

	/**
	 * 404.
	 */
	ERROR_NOT_FOUND,

	/**
	 * 422: the server refused the data sent.
	 */
	ERROR_UNPROCESSABLE_ENTITY,

	/**
	 * Any other 4xx or 5xx answer.
	 */
	ERROR_SERVER,

	/**
	 * No answer: the connection failed.
	 */
	ERROR_NETWORK,

	/**
	 * The answer came but its body could not be parsed.
	 */
	ERROR_PARSING,

	/**
	 * The answer was too large to be handled.
	 */
	ERROR_RESPONSE_TOO_LARGE,

	/**
	 * Anything else, including a request that could not be built.
	 */
	ERROR_UNKNOWN;

	/**
	 * Maps an HTTP status code to its type.
	 *
	 * @param httpStatusCode the status code of the answer.
	 * @param server the first value of the answer's {@code Server} header, or null. It does not
	 *        change the type.
	 * @return the type.
	 */
	public static ErrorType create(final int httpStatusCode, @Nullable final String server) {
		final ErrorType type;

		if (httpStatusCode == 202) {
			type = PROCESSING;
		} else if (httpStatusCode >= 200 && httpStatusCode < 300) {
			type = OK;
		} else if (httpStatusCode == 401) {
			type = LOGIN_REQUIRED;
		} else if (httpStatusCode == 404) {
			type = ERROR_NOT_FOUND;
		} else if (httpStatusCode == 422) {
			type = ERROR_UNPROCESSABLE_ENTITY;
		} else if (httpStatusCode == 426) {
			type = UPGRADE;
		} else if (httpStatusCode >= 400 && httpStatusCode < 600) {
			type = ERROR_SERVER;
		} else {
			type = ERROR_UNKNOWN;
		}

		return type;
	}
}
