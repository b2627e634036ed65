/*
 * Converts an ExternalMapFlow's latitude and longitude into a maps Intent. MapsIntents first
 * builds a URI from the coordinates and a default zoom, then wraps that URI in an Intent.
 */
package app.navigation10;

import app.flow.ExternalMapFlow;
import app.ordering.MapsIntents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import menu.BundleKeys;

public final class ResolvedLinkIntent extends Lambda implements Function1 {
    public final FlowRouter router;

    public ResolvedLinkIntent(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ExternalMapFlow externalMapFlow = (ExternalMapFlow) obj;
        Intrinsics.checkNotNullParameter(externalMapFlow, "it");
        NavigationIntentFactory navigationIntentFactory = this.router.factory;
        // The zoom is looked up through BundleKeys using the factory's context, which is the only
        // use of the router here.
        return MapsIntents.createMapsIntent(MapsIntents.buildMapUri(externalMapFlow.lat, externalMapFlow.lng, BundleKeys.getDefaultZoom(navigationIntentFactory.context)));
    }
}
