/*
 * Holds the FirstIntentResolver for code running in an Android Service. The constructor throws if
 * the service is null.
 */
package app.navigation.navigator;

import android.app.Service;

import app.flow.FirstIntentResolver;

import app.flow.FlowLauncher;

public final class ServiceNavigator {
    public final FirstIntentResolver flowProvider;

    public ServiceNavigator(Service service, FirstIntentResolver flowProvider, FlowLauncher flowLauncher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        this.flowProvider = flowProvider;
    }
}
