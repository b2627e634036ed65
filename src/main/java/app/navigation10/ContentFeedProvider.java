/*
 * Chooses the flows that make up the home feed by testing the configured home flow value: only the
 * exact string "content_feed" selects the order-led lists, and any other value selects lists
 * headed by a plain HomeFlow and a SelbeRenFlow.
 */
package app.navigation10;

import app.config.FlowConfiguration;
import app.flow.BaseFlow;
import app.flow.NavDestination;
import app.flow.HomeFlow;
import app.flow.SelbeRenFlow;
import app.flow.IxleTraMenuFlow;
import app.flow.CheckoutFlow;
import com.meldelia.levelup.core.model.Location;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentFeedProvider {
    /**
     * Queried on each call rather than cached in this class.
     */
    public final FlowConfiguration configuration;

    public ContentFeedProvider(FlowConfiguration flowConfiguration) {
        Intrinsics.checkNotNullParameter(flowConfiguration, "configuration");
        this.configuration = flowConfiguration;
    }

    /**
     * The location reaches the result only in "content_feed" mode, wrapped in an order
     * destination; otherwise it is ignored and a two-item list comes back.
     */
    public final List<BaseFlow> feedItemsForLocation(Location location) {
        if (Intrinsics.areEqual(this.configuration.getHomeFlow(), "content_feed")) {
            return CollectionsKt.listOf(new HomeFlow(new NavDestination.OrderDestination(location, 2)));
        }
        return CollectionsKt.listOf(new HomeFlow(null, 1, null), new SelbeRenFlow(null));
    }

    /**
     * Both branches end with IxleTraMenuFlow followed by CheckoutFlow: "content_feed" gives three
     * items, any other value gives four.
     */
    public final List<BaseFlow> defaultFeedItems() {
        if (Intrinsics.areEqual(this.configuration.getHomeFlow(), "content_feed")) {
            return CollectionsKt.listOf(new HomeFlow(new NavDestination.OrderDestination(null, 3)), IxleTraMenuFlow.INSTANCE, CheckoutFlow.INSTANCE);
        }
        // Both default lists end with IxleTraMenuFlow and SecondaryFeedFlow.
        return CollectionsKt.listOf(new HomeFlow(null, 1, null), new SelbeRenFlow(null), IxleTraMenuFlow.INSTANCE, CheckoutFlow.INSTANCE);
    }
}
