/*
 * Holds a navigation-event result handler that must not be null; the constructor rejects null
 * through the Kotlin intrinsic check and exposes the handler as a public final field.
 */
package app.navigation15;

import app.navigation.events.ResultHandler;

import fensaria.FensaRiaNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationController {

    public final ResultHandler<FensaRiaNavigationEvent> navigationRouter;

    public NavigationController(ResultHandler<FensaRiaNavigationEvent> resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
    }
}
