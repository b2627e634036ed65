/*
 * Final subclass of ListenerBase that adds no fields or methods of its own.
 */
package app.location.internal;

import location.ListenerBase;

public final class ListenerRegistration extends ListenerBase {
}
