/*
 * Notifier that hands one stored LocationAvailability to a listener: it casts the listener to
 * LocationCallback and calls onLocationAvailability. A failed notification is ignored, because
 * onNotifyListenerFailed does nothing.
 */
package app.location.internal;

import com.google.android.gms.location.LocationAvailability;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
	public final LocationAvailability availability;

	@Override
	public final void notifyListener(Object listener) {
		((LocationCallback) listener).onLocationAvailability(this.availability);
	}

	@Override
	public final void onNotifyListenerFailed() {
	}

	public LocationAvailabilityNotifier(LocationAvailability availability) {
		this.availability = availability;
	}
}
