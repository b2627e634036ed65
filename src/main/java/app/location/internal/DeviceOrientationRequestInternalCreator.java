/*
 * Rebuilds DeviceOrientationRequestInternal from a parcel by reading tagged fields, in whatever
 * order they appear, until the end position returned by SafeParcelReader.t.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import common.ClientIdentity;
import location.DeviceOrientationRequest;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int size) {
		return new DeviceOrientationRequestInternal[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.t(parcel);
		// Absent fields keep these defaults: no field 1 gives DEFAULT_REQUEST, no field 2 gives
		// NO_CLIENTS, and no field 3 leaves the tag null.
		DeviceOrientationRequest request = DeviceOrientationRequestInternal.DEFAULT_REQUEST;
		List clients = DeviceOrientationRequestInternal.NO_CLIENTS;
		String tag = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			switch ((char) header) {
				case 1:
					request = SafeParcelReader.c(parcel, header, DeviceOrientationRequest.CREATOR);
					break;
				case 2:
					// A repeated field id overwrites the earlier value, so the last occurrence
					// wins.
					clients = SafeParcelReader.g(parcel, header, ClientIdentity.CREATOR);
					break;
				case 3:
					tag = SafeParcelReader.d(parcel, header);
					break;
				default:
					SafeParcelReader.s(parcel, header);
					break;
			}
		}

		SafeParcelReader.h(parcel, end);
		return new DeviceOrientationRequestInternal(request, clients, tag);
	}
}
