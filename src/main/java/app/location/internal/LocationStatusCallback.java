/*
 * Single-method binder callback that reports a Status together with a Location;
 * StatusResultCallback passes that Location as null.
 */
package app.location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface LocationStatusCallback extends IInterface {
	void onLocationChanged(Status status, Location location) throws RemoteException;
}
