/*
 * ResultCallback that reports to a LocationStatusCallback, always with a null location. A
 * cancellation sends Status.f, and a result is passed on only when context.status.v() is false.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends ResultCallback {
	public final LocationStatusCallback callback;

	@Override
	public final void onCancelled() throws RemoteException {
		LocationStatusCallback callback = this.callback;
		Status status = Status.f;
		callback.onLocationChanged(status, null);
	}

	@Override
	public final void onResult(HandlerContext context) throws RemoteException {
		// Only failures are forwarded here.
		if (!context.status.v()) {
			this.callback.onLocationChanged(context.status, null);
		}

	}

	public StatusResultCallback(LocationStatusCallback callback) {
		super();
		this.callback = callback;
	}
}
