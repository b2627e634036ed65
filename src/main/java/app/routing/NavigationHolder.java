package app.routing;

import app.ui.base2.EventListener2;
import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the payment info screen's router, so the screen's rows and header can send it their
 * navigation events.
 */
public final class NavigationHolder {
    public final ResultHandler router;
    /** Receives the screen's events; the view sets it and the rows send card deletions to it. */
    public EventListener2 eventListener;

    public NavigationHolder(ResultHandler router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }
}
