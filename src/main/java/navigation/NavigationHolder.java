package navigation;

import navigation.events.ResultHolder;
import navigation.routing.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHolder {
    public final ResultHolder<NavigationEvent> navigationRouter;

    /**
     * Rejects a null router at construction, so navigationRouter is never null afterwards.
     */
    public NavigationHolder(ResultHolder<NavigationEvent> navigationRouter) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }
}
