/*
 * Parcelable request that carries a sequence number, a DeviceOrientationRequestInternal and two
 * optional callbacks. The callbacks cross process boundaries as raw binders: writeToParcel sends
 * each callback's asBinder(), and the constructor, which LocationRequestInternalCreator calls
 * after reading fields 1 to 4, turns each binder back into an interface. Within one process
 * queryLocalInterface recovers the original object; otherwise a proxy wraps the binder.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import location.DeviceOrientationListener;
import location.DeviceOrientationListenerProxy;
import location.DeviceOrientationListenerStub;
import parcelable.AbstractSafeParcelable;
import util.GoalStatusUtils;

public final class LocationRequestInternal extends AbstractSafeParcelable {
	public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();

	public final int sequence;
	public final DeviceOrientationRequestInternal request;
	public final DeviceOrientationListener deviceOrientationListener;
	public final FusedLocationProviderCallback fusedLocationCallback;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int headerPosition = GoalStatusUtils.beginObjectHeader(parcel, 20293);
		GoalStatusUtils.writeInt(parcel, 1, this.sequence);
		GoalStatusUtils.writeParcelable(parcel, 2, this.request, flags);
		DeviceOrientationListener listener = this.deviceOrientationListener;
		IBinder callbackBinder = null;
		// A null listener is written as a null binder, which the constructor maps back to a null
		// field.
		GoalStatusUtils.writeIBinder(parcel, 3, listener == null ? null : listener.asBinder());
		FusedLocationProviderCallback callback = this.fusedLocationCallback;
		if (callback != null) {
			callbackBinder = callback.asBinder();
		}

		GoalStatusUtils.writeIBinder(parcel, 4, callbackBinder);
		GoalStatusUtils.finishObjectHeader(parcel, headerPosition);
	}

	public LocationRequestInternal(int sequence, DeviceOrientationRequestInternal request, IBinder listenerBinder, IBinder callbackBinder) {
		this.sequence = sequence;
		this.request = request;
		DeviceOrientationListener listener;
		if (listenerBinder == null) {
			listener = null;
		} else {
			int initToken = DeviceOrientationListenerStub.initToken;
			// queryLocalInterface finds the local object only when it was attached under this
			// exact descriptor; any other binder is wrapped in DeviceOrientationListenerProxy.
			IInterface localListener = listenerBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
			if (localListener instanceof DeviceOrientationListener) {
				listener = (DeviceOrientationListener) localListener;
			} else {
				listener = new DeviceOrientationListenerProxy(listenerBinder);
			}
		}

		this.deviceOrientationListener = listener;
		FusedLocationProviderCallback callback;
		if (callbackBinder == null) {
			callback = null;
		} else {
			IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
			if (localCallback instanceof FusedLocationProviderCallback) {
				callback = (FusedLocationProviderCallback) localCallback;
			} else {
				// A callback binder that has no local FusedLocationProviderCallback behind it is
				// wrapped in FrameCallback.
				callback = new FrameCallback(callbackBinder);
			}
		}

		this.fusedLocationCallback = callback;
	}
}
