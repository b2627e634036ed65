package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * Base class for server responses.
 */
public abstract class AbstractResponse<T> {

	/**
	 * HTTP status code of the response, or -1.
	 */
	public final int httpStatusCode;

	/**
	 * The headers of the response, or null.
	 */
	@Nullable
	public final Map<String, List<String>> headers;

	/**
	 * If there was an error, this Exception will be non-null, otherwise null.
	 */
	@Nullable
	public final Exception error;

	/**
	 * Get the first value for an HTTP response header, or null if not present.
	 *
	 * @param key HTTP header key (e.g. {@code Content-Type}).
	 * @return The first value for the key, or null.
	 */
	@Nullable
	public final String getFirstHeader(@Nullable final String key) {

		if (headers != null) {

			final List<String> value = headers.get(key);

			// An empty list counts as absent, so null is returned rather than an index error.
			if (value != null && value.size() != 0) {

				return value.get(0);
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public String toString() {

		// Headers are left out of the text.
		return String.format("AbstractResponse [httpStatusCode=%s, error=%s]", httpStatusCode,
			error);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(@Nullable final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof AbstractResponse<?>)) {
			return false;
		}
		final AbstractResponse<?> other = (AbstractResponse<?>) obj;
		// Errors are compared by class only, never by message.
		if (error == null) {
			if (other.error != null) {
				return false;
			}
		} else if (other.error == null || error.getClass() != other.error.getClass()) {
			return false;
		}

		if (headers == null) {
			if (other.headers != null) {
				return false;
			}
		} else if (!headers.equals(other.headers)) {
			return false;
		}
		if (httpStatusCode != other.httpStatusCode) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only headers and status feed the hash, so equal responses always hash alike; null
		// headers with status 200 give 31 * 31 + 200 = 1161.
		result = prime * result + (headers == null ? 0 : headers.hashCode());
		result = prime * result + httpStatusCode;
		return result;
	}

	/**
	 * Constructor for a response without status code, headers or error.
	 */
	public AbstractResponse() {

		// -1 marks a missing status code; headers and error stay null.
		this(-1, null);
	}

	/**
	 * Constructor for use only when errors encountered prevent the response from parsing.
	 *
	 * @param httpStatusCode The HTTP status code.
	 * @param error OPTIONAL/nullable error from the service. May be null.
	 */
	public AbstractResponse(final int httpStatusCode,
		@Nullable final Exception error) {

		this.error = error;
		// Headers are never set here, so getFirstHeader returns null for such responses.
		this.headers = null;
		this.httpStatusCode = httpStatusCode;
	}

	/**
	 * Constructs the base response from the supplied error result.
	 *
	 * @param httpStatusCode The HTTP status code.
	 * @param headers The server response headers.
	 * @param error OPTIONAL/nullable error from the service.
	 */
	public AbstractResponse(final int httpStatusCode,
		@Nullable final Map<String, List<String>> headers, @Nullable final Exception error) {

		this.error = error;
		this.headers = headers;
		this.httpStatusCode = httpStatusCode;
	}
}
