package app.navigation12;

import app.navigation.events.ResultHandler;

import campaign.feed.navigation.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the [ResultHandler] for [NavigationEvent]s.
 *
 * @property navigationRouter the shared instance
 */
public final class NavigationHolder {
    /**
     * The [ResultHandler] that observes the [NavigationEvent]s.
     */
    public final ResultHandler<NavigationEvent> navigationRouter;

    /**
     * Instantiates a new [NavigationHolder].
     *
     * @param navigationRouter [ResultHandler]
     */
    public NavigationHolder(final ResultHandler<NavigationEvent> navigationRouter) {
        super();
        // This fails at construction on a null router, so the public field is never null.
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }
}
