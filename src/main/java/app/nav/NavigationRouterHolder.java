/*
 * Holds a ResultHandler for SupportNavigationEvent values; the constructor's Kotlin null check
 * throws on null, so router is never null.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

import support.contact.SupportNavigationEvent;

import app.navigation.events.ResultHandler;

public final class NavigationRouterHolder {

    public final ResultHandler<SupportNavigationEvent> router;

    public NavigationRouterHolder(ResultHandler<SupportNavigationEvent> resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.router = resultHandler;
    }
}
