package app.api2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The body of a request or response as text, kept in {@link #message}. Subclasses say how the
 * text was made (JSON, an error body) and check it in {@link #validate()}. Only the message is
 * parcelled.
 */
public abstract class AppConfiguration implements Parcelable {

	/**
	 * The body text.
	 */
	public final String message;

	/**
	 * @param message the body text
	 */
	public AppConfiguration(final String message) {

		this.message = message;
	}

	/**
	 * Deserialization constructor
	 */
	public AppConfiguration(final Parcel in) {

		this.message = in.readString();
	}

	/**
	 * Checks the body; throws if it can't be sent or read.
	 */
	public abstract void validate();

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		dest.writeString(message);
	}
}
