/*
 * Notifier that delivers one stored LocationResult by casting the listener to LocationCallback and
 * calling onLocationResult. Failed notifications are ignored, because onNotifyListenerFailed does
 * nothing.
 */
package app.location.internal;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
	public final LocationResult result;

	@Override
	public final void notifyListener(Object listener) {
		((LocationCallback) listener).onLocationResult(this.result);
	}

	@Override
	public final void onNotifyListenerFailed() {
	}

	public LocationResultNotifier(LocationResult result) {
		this.result = result;
	}
}
