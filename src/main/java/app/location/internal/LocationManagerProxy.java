/*
 * Client-side proxy for the remote location manager service. Each method fills a parcel from
 * obtainParcel with its arguments and sends it under a fixed transaction code. Parcelable
 * arguments are preceded by an int 1 and then serialized in place, callbacks go across as strong
 * binders through ParcelHelper, and strings are written directly. Only getCurrentLocation and
 * getLastLocation read a reply, through transactAndReadException; the rest call transact and
 * return nothing.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import api.FlushRequest;
import location.ContentFeedState;
import location.CurrentLocationRequest;
import location.ScrollListener;
import common.CancellableContinuation;
import common.CancellableContinuationProxy;

public final class LocationManagerProxy extends ServiceProxy implements LocationManagerService {
	@Override
	public final void updateDeviceOrientationRequest(ContentFeedState request, LocationStatusCallback callback) throws RemoteException {
		// The write order must match the order the service reads: first the 1 marker, then the
		// request's fields, then the callback binder.
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		data.writeInt(1);
		request.writeToParcel(data, 0);
		ParcelHelper.writeStrongInterface(data, callback);
		this.transact(82, data);
	}

	@Override
	public final void requestLocationUpdatesWithIntent(ScrollListener request, PendingIntent intent, LocationCallbackListener listener) throws RemoteException {
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		data.writeInt(1);
		request.writeToParcel(data, 0);
		// Each parcelable argument carries its own 1 marker, so the PendingIntent gets a second
		// one.
		data.writeInt(1);
		intent.writeToParcel(data, 0);
		ParcelHelper.writeStrongInterface(data, listener);
		this.transact(57, data);
	}

	@Override
	public final void flushLocations(FlushRequest flushRequest) throws RemoteException {
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		// This call writes an int 0 ahead of the flush callback binder, rather than a marker and a
		// parcelable.
		data.writeInt(0);
		ParcelHelper.writeStrongInterface(data, flushRequest);
		this.transact(84, data);
	}

	@Override
	public final void requestLocationSettings(LocationSettingsRequest request) throws RemoteException {
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		data.writeInt(1);
		request.writeToParcel(data, 0);
		this.transact(59, data);
	}

	@Override
	public final CancellableContinuation getCurrentLocation(CurrentLocationRequest request, LocationStatusCallback callback) throws RemoteException {
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		data.writeInt(1);
		request.writeToParcel(data, 0);
		ParcelHelper.writeStrongInterface(data, callback);
		// transactAndReadException returns the reply parcel, and a single strong binder is read
		// from it.
		Parcel reply = this.transactAndReadException(87, data);
		IBinder binder = reply.readStrongBinder();
		int stubInitToken = CancellableContinuation.Stub.initToken;
		CancellableContinuation cancelToken;
		// A null binder in the reply makes this method return null.
		if (binder == null) {
			cancelToken = null;
		} else {
			// Use the local object when the binder lives in this process, otherwise wrap it in a proxy.
			IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
			cancelToken = localInterface instanceof CancellableContinuation ? (CancellableContinuation) localInterface : new CancellableContinuationProxy(binder);
		}
		// The reply is recycled only after the binder has been read; the returned object keeps the
		// binder, not the parcel.
		reply.recycle();
		return cancelToken;
	}

	@Override
	public final void removeGeofencesByIds(String[] ids, LocationCallbackListener listener, String packageName) throws RemoteException {
		Parcel data = this.obtainParcel();
		// No markers are written here: the id array, the listener binder and the package name
		// follow one another directly.
		data.writeStringArray(ids);
		ParcelHelper.writeStrongInterface(data, listener);
		data.writeString(packageName);
		this.transact(3, data);
	}

	@Override
	public final void removeLocationUpdatesWithIntent(PendingIntent intent, LocationCallbackListener listener, String packageName) throws RemoteException {
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		data.writeInt(1);
		intent.writeToParcel(data, 0);
		ParcelHelper.writeStrongInterface(data, listener);
		data.writeString(packageName);
		this.transact(2, data);
	}

	@Override
	public final void setLocationRequestInternal(LocationRequestInternal request) throws RemoteException {
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		data.writeInt(1);
		request.writeToParcel(data, 0);
		this.transact(75, data);
	}

	@Override
	public final Location getLastLocation() throws RemoteException {
		// Sends an argument parcel with nothing written to it, then reads one Location through
		// Location.CREATOR and recycles the reply.
		Parcel reply = this.transactAndReadException(7, this.obtainParcel());
		Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
		reply.recycle();
		return location;
	}

	@Override
	public final void clearLocationCache() throws RemoteException {
		Parcel data = this.obtainParcel();
		int initToken = ParcelHelper.initToken;
		// A single int 0 is the only argument of this call.
		data.writeInt(0);
		this.transact(12, data);
	}

	/**
	 * The descriptor passed to ServiceProxy must equal the one the remote stub attached, because
	 * stubs such as BinderStub call enforceInterface on user transaction codes.
	 */
	public LocationManagerProxy(IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
	}
}
