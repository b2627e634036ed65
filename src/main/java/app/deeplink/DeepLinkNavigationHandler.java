/*
 * Carries out a DeepLinkNavigationEvent by opening a stack of flows through the navigator held in
 * deepLinkStackBuilder, then finishing the request on the separate navigator field. Campaign
 * events first store their code as a scan. Other events choose flows from the event's login flag
 * and from configuration: the holder's home flow string ("content_feed" or "qr_code") and
 * FlowConfiguration.isContentFeedHome decide whether a destination opens inside HomeFlow alone or
 * with an extra flow after it.
 */
package app.deeplink;

import app.config.FlowConfiguration;
import app.flow.ClaimFlow;
import app.flow.EmptyFlowFive;
import app.flow.EmptyFlowSix;
import app.flow.EmptyFlowTwo;
import app.flow.HomeFlow;
import app.flow.GiftCardOrderFlow;
import app.flow.SelbeRenFlow;
import app.flow.NavDestination;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.ordering.ConfigurationNavigatorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkNavigationHandler implements ResultHandler<DeepLinkNavigationEvent> {

    /**
     * Supplies both the navigator that opens flows and the configuration whose home flow string
     * picks the stack.
     */
    public final ConfigurationNavigatorHolder deepLinkStackBuilder;

    /**
     * Used only to finish the request once the event has been handled.
     */
    public final Navigator navigator;

    /**
     * Read only when handling a QrCode event.
     */
    public final FlowConfiguration flowConfiguration;

    public DeepLinkNavigationHandler(ConfigurationNavigatorHolder deepLinkStackBuilder,
            Navigator navigator,
            FlowConfiguration flowConfiguration) {
        Intrinsics.checkNotNullParameter(deepLinkStackBuilder, "deepLinkStackBuilder");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(flowConfiguration, "flowConfiguration");
        this.deepLinkStackBuilder = deepLinkStackBuilder;
        this.navigator = navigator;
        this.flowConfiguration = flowConfiguration;
    }

    @Override
    public final void handle(DeepLinkNavigationEvent deepLinkNavigationEvent) {
        DeepLinkNavigationEvent navigationEvent = deepLinkNavigationEvent;
        // A null event is rejected before any branch runs, so finishRequest is not reached for it.
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // Loading, Home and IxleTra are matched by type; the remaining events are matched by
        // equality with their shared instances.
        if (navigationEvent instanceof DeepLinkNavigationEvent.Loading) {
            // The claim screen claims the code it finds in the scan table.
            app.database.EntitySaver.saveScan(app.database.DatabaseProvider.requireDatabase().getScanStore(), ((DeepLinkNavigationEvent.Loading) navigationEvent).levelUpCode);
            this.deepLinkStackBuilder.navigator.openFlows(new HomeFlow(null, 1, null), ClaimFlow.instance);
        } else if (navigationEvent instanceof DeepLinkNavigationEvent.Home) {
            if (((DeepLinkNavigationEvent.Home) navigationEvent).loggedIn) {
                this.deepLinkStackBuilder.navigator.openFlows(new HomeFlow(null, 1, null));
            } else {
                // Logged-out users get EmptyFlowTwo instead of home.
                this.deepLinkStackBuilder.navigator.openFlows(EmptyFlowTwo.instance);
            }
        } else if (navigationEvent instanceof DeepLinkNavigationEvent.IxleTra) {
            boolean loggedIn = ((DeepLinkNavigationEvent.IxleTra) navigationEvent).loggedIn;
            ConfigurationNavigatorHolder configurationNavigatorHolder = this.deepLinkStackBuilder;
            // Compares the configured deep link target string. When it is "content_feed", the
            // order destination opens inside home without SelbeRenFlow.
            boolean contentFeedTarget = Intrinsics.areEqual(configurationNavigatorHolder.configuration.getHomeFlow(), "content_feed");
            // Four stacks follow from the two flags. Logged in with content_feed opens home at the
            // order destination. Logged in otherwise adds SelbeRenFlow after that home. Logged out
            // puts EmptyFlowTwo first, then either home at the order destination or SelbeRenFlow.
            if (loggedIn) {
                if (contentFeedTarget) {
                    configurationNavigatorHolder.navigator.openFlows(new HomeFlow(new NavDestination.OrderDestination(null, 3)));
                } else {
                    configurationNavigatorHolder.navigator.openFlows(new HomeFlow(new NavDestination.OrderDestination(null, 3)), new SelbeRenFlow(null));
                }
            } else if (contentFeedTarget) {
                configurationNavigatorHolder.navigator.openFlows(EmptyFlowTwo.instance, new HomeFlow(new NavDestination.OrderDestination(null, 3)));
            } else {
                configurationNavigatorHolder.navigator.openFlows(EmptyFlowTwo.instance, new SelbeRenFlow(null));
            }
        } else if (Intrinsics.areEqual(navigationEvent, DeepLinkNavigationEvent.QrCode.QrCode)) {
            ConfigurationNavigatorHolder configurationNavigatorHolder2 = this.deepLinkStackBuilder;
            FlowConfiguration flowConfiguration = this.flowConfiguration;
            boolean contentFeedHome = flowConfiguration.isContentFeedHome();
            // Two different settings are consulted: the holder's home flow string and
            // this.flowConfiguration. Either one is enough to open the pay destination inside home
            // without EmptyFlowFive.
            if (Intrinsics.areEqual(configurationNavigatorHolder2.configuration.getHomeFlow(), "qr_code") || contentFeedHome) {
                configurationNavigatorHolder2.navigator.openFlows(new HomeFlow(new NavDestination.PayDestination(null, 1, null)));
            } else {
                configurationNavigatorHolder2.navigator.openFlows(new HomeFlow(new NavDestination.PayDestination(null, 1, null)), EmptyFlowFive.instance);
            }
        } else if (Intrinsics.areEqual(navigationEvent, DeepLinkNavigationEvent.Pay.Pay)) {
            // Pay and Offers always open the default home first, then their own flow, whatever the
            // configuration says.
            this.deepLinkStackBuilder.navigator.openFlows(new HomeFlow(null, 1, null), EmptyFlowSix.instance);
        } else if (Intrinsics.areEqual(navigationEvent, DeepLinkNavigationEvent.Offers.Offers)) {
            this.deepLinkStackBuilder.navigator.openFlows(new HomeFlow(null, 1, null), GiftCardOrderFlow.instance);
        } else if (Intrinsics.areEqual(navigationEvent, DeepLinkNavigationEvent.Feed.Feed)) {
            ConfigurationNavigatorHolder configurationNavigatorHolder3 = this.deepLinkStackBuilder;
            // With any home flow other than content_feed, no flow opens for the feed and the
            // request is only finished.
            if (Intrinsics.areEqual(configurationNavigatorHolder3.configuration.getHomeFlow(), "content_feed")) {
                configurationNavigatorHolder3.navigator.openFlows(new HomeFlow(new NavDestination.WebViewMenuDestination(null, 1, null)));
            }
        }
        // Runs after every branch, including an event that matched none, such as a separately
        // built QrCode that is not the shared instance.
        this.navigator.finishRequest(null);
    }
}
