/*
 * Final subclass of DeviceOrientationListenerStub that adds no fields or methods.
 */
package app.location.internal;

import location.DeviceOrientationListenerStub;

public final class ListenerSubscription extends DeviceOrientationListenerStub {
}
