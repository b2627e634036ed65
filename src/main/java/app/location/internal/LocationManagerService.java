/*
 * Binder-facing contract for the location manager service; LocationManagerProxy implements it on
 * the client by turning every call into one transaction. Each of the ten methods may throw
 * RemoteException, and only getCurrentLocation and getLastLocation return a value.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import api.FlushRequest;
import location.ContentFeedState;
import location.CurrentLocationRequest;
import location.ScrollListener;
import common.CancellableContinuation;

public interface LocationManagerService extends IInterface {
	void updateDeviceOrientationRequest(ContentFeedState request, LocationStatusCallback callback) throws RemoteException;

	void requestLocationUpdatesWithIntent(ScrollListener request, PendingIntent intent, LocationCallbackListener listener) throws RemoteException;

	void flushLocations(FlushRequest flushRequest) throws RemoteException;

	void requestLocationSettings(LocationSettingsRequest request) throws RemoteException;

	/**
	 * In LocationManagerProxy this returns null when the reply holds no binder. Otherwise it
	 * returns the local CancellableContinuation, or a proxy that wraps the binder.
	 */
	CancellableContinuation getCurrentLocation(CurrentLocationRequest request, LocationStatusCallback callback) throws RemoteException;

	void removeGeofencesByIds(String[] ids, LocationCallbackListener listener, String packageName) throws RemoteException;

	void removeLocationUpdatesWithIntent(PendingIntent intent, LocationCallbackListener listener, String packageName) throws RemoteException;

	void setLocationRequestInternal(LocationRequestInternal request) throws RemoteException;

	@Deprecated
	Location getLastLocation() throws RemoteException;

	@Deprecated
	void clearLocationCache() throws RemoteException;
}
