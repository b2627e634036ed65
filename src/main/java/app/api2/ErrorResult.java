package app.api2;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * The raw outcome of one request, before its body is read: status, headers, the failure (if any)
 * and the still open body stream. {@link BufferedResponse} reads the body and releases the
 * connection.
 */
public final class ErrorResult {

	/**
	 * HTTP status code, or -1 when there is no answer.
	 */
	public final int httpStatusCode;

	@Nullable
	public final Map<String, List<String>> headers;

	@Nullable
	public final Exception error;

	/**
	 * The body stream, or null.
	 */
	@Nullable
	public final InputStream body;

	/**
	 * The connection to release after reading, or null when there is none to release.
	 */
	@Nullable
	public final HttpURLConnection connection;

	public ErrorResult(final int httpStatusCode,
		@Nullable final Map<String, List<String>> headers, @Nullable final Exception error,
		@Nullable final InputStream body, @Nullable final HttpURLConnection connection) {

		this.httpStatusCode = httpStatusCode;
		this.headers = headers;
		this.error = error;
		this.body = body;
		this.connection = connection;
	}
}
