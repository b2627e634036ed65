package app.ordering;

import app.navigation.navigator.Navigator;

import wc.e_2;

/**
 * Immutable pair of a navigator and the stack holder for logged-out ordering, both fixed in the
 * constructor.
 */
public final class OrderingEntryHolder {
    public final FlowStacksNavigatorHolder loggedOutOrderingStackBuilder;
    public final Navigator navigator;

    public OrderingEntryHolder(Navigator navigator, FlowStacksNavigatorHolder loggedOutOrderingStackBuilder) {
        e_2.v(navigator, "navigator");
        e_2.v(loggedOutOrderingStackBuilder, "loggedOutOrderingStackBuilder");
        this.navigator = navigator;
        this.loggedOutOrderingStackBuilder = loggedOutOrderingStackBuilder;
    }
}
