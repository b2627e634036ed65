/*
 * Receiving side of LocationStatusCallback. BinderStub checks the interface descriptor first;
 * dispatchTransaction then decodes code 1 into a Status and a Location and calls
 * onLocationChanged, and returns false for any other code.
 */
package app.location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
	@Override
	public final boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
		if (code != 1) {
			return false;
		} else {
			// Status is read before Location; a sender that wrote them in the other order would be
			// misparsed.
			onLocationChanged((Status) ParcelHelper.readParcelable(data, Status.CREATOR), (Location) ParcelHelper.readParcelable(data, Location.CREATOR));
			return true;
		}
	}

	public LocationStatusCallbackStub() {
		super("com.google.android.gms.location.internal.ILocationStatusCallback");
	}
}
