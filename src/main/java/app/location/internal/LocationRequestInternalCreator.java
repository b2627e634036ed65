/*
 * Reads LocationRequestInternal fields 1 to 4 from a parcel, in any order, up to the end position
 * returned by SafeParcelReader.t. It then passes them to the constructor, which converts the two
 * binders into callback objects.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int size) {
		return new LocationRequestInternal[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.t(parcel);
		// Without field 1 the sequence defaults to 1. A missing request or binder stays null, and
		// null binders become null callbacks.
		int sequence = 1;
		DeviceOrientationRequestInternal request = null;
		IBinder listenerBinder = null;
		IBinder callbackBinder = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			switch ((char) header) {
				case 1:
					sequence = SafeParcelReader.o(parcel, header);
					break;
				case 2:
					request = SafeParcelReader.c(parcel, header, DeviceOrientationRequestInternal.CREATOR);
					break;
				case 3:
					listenerBinder = SafeParcelReader.n(parcel, header);
					break;
				case 4:
					callbackBinder = SafeParcelReader.n(parcel, header);
					break;
				default:
					SafeParcelReader.s(parcel, header);
			}
		}

		SafeParcelReader.h(parcel, end);
		return new LocationRequestInternal(sequence, request, listenerBinder, callbackBinder);
	}
}
