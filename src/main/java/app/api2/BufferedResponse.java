/*
 * Holds an HTTP response whose body has already been read into a string, so the connection can be
 * released at construction. A failure while reading the body is kept in readError, apart from the
 * service error, and getError returns whichever applies. Status, both errors and the body survive
 * parcelling.
 */
package app.api2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.Objects;

/**
 * A class to store a read response into a buffer
 */
public class BufferedResponse extends AbstractResponse<String> implements Parcelable {

	public static final Parcelable.Creator<BufferedResponse> CREATOR =
		new Parcelable.Creator<BufferedResponse>() {

			@Override
			public BufferedResponse createFromParcel(@NonNull final Parcel in) {

				return new BufferedResponse(in);
			}

			@Override
			public BufferedResponse[] newArray(final int size) {

				return new BufferedResponse[size];
			}
		};

	@Nullable
	public final String data;

	@Nullable
	public final Exception readError;

	/**
	 * BufferedResponse constructor.
	 */
	public BufferedResponse() {

		super();
		data = null;
		readError = null;
	}

	/**
	 * Gets the specific 'read' error, or the generic error.
	 *
	 * @return the read error or the AbstractResponse's error
	 */
	@Nullable
	public Exception getError() {

		// A read failure takes precedence over the service error when both are set.
		return readError == null ? error : readError;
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
		if (!(obj instanceof BufferedResponse)) {
			return false;
		}
		// The base check compares status code, headers and the error's class only, so error
		// messages may differ.
		if (!super.equals(obj)) {
			return false;
		}
		final BufferedResponse other = (BufferedResponse) obj;
		// Exceptions use identity equality, so readError matches only the same instance or when
		// both are null.
		if (!Objects.equals(data, other.data) || !Objects.equals(readError, other.readError)) {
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
		return Objects.hash(super.hashCode(), data, readError);
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public String toString() {
		return String.format(
			Locale.US,
			"BufferedResponse [data=%s, AbstractResponse=%s]",
			data,
			super.toString()
		);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The write order must match the parcel constructor's read order: status, error, body,
		// read error. Headers are not written, so a restored response has null headers.
		dest.writeInt(httpStatusCode);
		dest.writeSerializable(error);
		dest.writeString(data);
		dest.writeSerializable(readError);
	}

	public BufferedResponse(@NonNull final Parcel in) {
		super(in.readInt(), (Exception) in.readSerializable());
		data = in.readString();
		readError = (Exception) in.readSerializable();
	}

	/**
	 * @param errorResult The result whose status, headers, error and body are taken over.
	 */
	public BufferedResponse(@NonNull final ErrorResult errorResult) {

		super(errorResult.httpStatusCode, errorResult.headers, errorResult.error);

		String readData;
		IOException readError;

		// A null body yields null data and no read error; an IOException while reading or closing
		// yields null data with the exception in readError.
		try {

			final InputStream body = errorResult.body;

			if (body != null) {

				final InputStreamReader streamReader;
				streamReader = new InputStreamReader(body, "utf-8");
				final BufferedReader reader = new BufferedReader(streamReader);

				// The body is decoded as UTF-8 and copied in 4096-char blocks; a 10,000-char body
				// takes reads of 4096, 4096 and 1808 before read returns -1.
				final int blockSize = 4096;
				final char[] buffer = new char[blockSize];
				final StringBuilder sb = new StringBuilder();
				int nread;

				try {

					while (-1 != (nread = reader.read(buffer))) {
						sb.append(buffer, 0, nread);
					}

				} finally {

					// Closing the reader in finally also closes the body stream, even when a read
					// throws.
					reader.close();
				}

				readError = null;
				readData = sb.toString();

			} else {

				readError = null;
				readData = null;
			}

		} catch (final IOException ex) {

			readData = null;
			readError = ex;
		}

		data = readData;
		this.readError = readError;

		final HttpURLConnection connection = errorResult.connection;

		if (connection != null) {

			// The connection is disconnected whatever the read outcome, since the body is no
			// longer needed past this point.
			connection.disconnect();
		}
	}

}
