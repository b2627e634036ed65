package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values written by the location service's binder calls.
 */
public final class ParcelHelper {

	private ParcelHelper() {
	}

	/**
	 * Reads a parcelable that was written behind an int presence flag (0 = null).
	 */
	public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		if (parcel.readInt() == 0) {
			return null;
		}
		return creator.createFromParcel(parcel);
	}
}
