package app.api2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A class to represent an unsuccessful data request. The body shouldn't be
 * html but may contain the JSON from both successful and failed responses in
 * {@link AppConfiguration#message}
 */
public final class ErrorResponse extends AppConfiguration {

	/**
	 * @param json json returned by the backend
	 */
	public ErrorResponse(final JSONObject json) {

		// The builder's text form becomes the stored message.
		super(json.toString());
	}

	/**
	 * Deserialization constructor
	 */
	public ErrorResponse(final Parcel in) {
		// The parcel layout is entirely the superclass's.
		super(in);
	}

	public static final Parcelable.Creator<ErrorResponse> CREATOR =
		new Parcelable.Creator<ErrorResponse>() {

			@Override
			public ErrorResponse createFromParcel(final Parcel in) {

				return new ErrorResponse(in);
			}

			@Override
			public ErrorResponse[] newArray(final int size) {

				return new ErrorResponse[size];
			}
		};

	/**
	 * Does nothing: an error body is accepted as is.
	 */
	@Override
	public final void validate() {

	}
}
