/*
 * Immutable pair of a navigator and a FlowStacksNavigatorHolder named
 * loggedOutOrderingStackBuilder. Both must be non-null when the pair is constructed.
 */
package app.ordering;

import app.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingEntryHolder {
    public final FlowStacksNavigatorHolder loggedOutOrderingStackBuilder;
    public final Navigator navigator;

    public OrderingEntryHolder(Navigator navigator, FlowStacksNavigatorHolder loggedOutOrderingStackBuilder) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(loggedOutOrderingStackBuilder, "loggedOutOrderingStackBuilder");
        this.navigator = navigator;
        this.loggedOutOrderingStackBuilder = loggedOutOrderingStackBuilder;
    }
}
