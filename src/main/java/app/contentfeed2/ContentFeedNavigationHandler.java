/*
 * Routes rewards navigation events to the content feed container screen for one tab, fixed at
 * construction. handle accepts only SetUpRewardsRoot, and passes its showRewardsStore flag with
 * that tab to the navigator. Every other event ends in an IllegalStateException.
 */
package app.contentfeed2;

import app.flow.NavDestination;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.screen.ContentFeedContainerScreen;
import kotlin.Unit;
import rewards.home.RewardsNavigation;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFeedNavigationHandler implements ResultHandler {
    public final Navigator navigator;
    public final NavDestination tab;

    public ContentFeedNavigationHandler(Navigator navigator, NavDestination tab) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.navigator = navigator;
        this.tab = tab;
    }

    @Override
    public final void handle(Object navigationEvent) {
        // The cast runs before the null check, so an event of another class fails here with
        // ClassCastException.
        RewardsNavigation rewardsNavigation = (RewardsNavigation) navigationEvent;
        Intrinsics.checkNotNullParameter(rewardsNavigation, "navigationEvent");
        Unit unit = null;
        RewardsNavigation.SetUpRewardsRoot setUpRewardsRoot = rewardsNavigation instanceof RewardsNavigation.SetUpRewardsRoot ? (RewardsNavigation.SetUpRewardsRoot) rewardsNavigation : null;
        if (setUpRewardsRoot != null) {
            this.navigator.navigateWithDefaultOptions(new ContentFeedContainerScreen(setUpRewardsRoot.showRewardsStore, this.tab));
            unit = Unit.INSTANCE;
        }
        // unit stays null only when the event was not a SetUpRewardsRoot.
        if (unit == null) {
            throw new IllegalStateException("Unexpected ContentFeedNavigationEvent".toString());
        }
    }
}
