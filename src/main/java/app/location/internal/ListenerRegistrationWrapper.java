/*
 * ListenerRegistrationBase subclass whose only addition is a final reference to the ListenerHolder
 * passed to its constructor.
 */
package app.location.internal;

import api.ListenerHolder;
import location.ListenerRegistrationBase;

public final class ListenerRegistrationWrapper extends ListenerRegistrationBase {
	public final ListenerHolder listenerHolder;

	public ListenerRegistrationWrapper(ListenerHolder listenerHolder) {
		this.listenerHolder = listenerHolder;
	}
}
