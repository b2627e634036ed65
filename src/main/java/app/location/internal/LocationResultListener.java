/*
 * LocationCallback that relays the last location of each result to a LocationStatusCallback with a
 * success status, then calls onCanceled on the stored listener. Availability changes are ignored.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class LocationResultListener extends LocationCallback {
	public final LocationStatusCallback callback;
	public final OnTokenCanceledListener completionSource;

	@Override
	public final void onLocationAvailability(LocationAvailability availability) {
	}

	public LocationResultListener(LocationStatusCallback callback, OnTokenCanceledListener completionSource) {
		super();
		this.callback = callback;
		this.completionSource = completionSource;
	}

	@Override
	public final void onLocationResult(LocationResult result) {
		// A RemoteException from the callback is rethrown unchecked, so onCanceled below is not
		// reached in that case.
		try {
			LocationStatusCallback callback = this.callback;
			Status status = Status.RESULT_SUCCESS;
			callback.onLocationChanged(status, result.getLastLocation());
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}

		// Runs after every successful delivery, not only the first one.
		this.completionSource.onCanceled();
	}
}
