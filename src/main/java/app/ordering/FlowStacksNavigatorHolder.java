package app.ordering;

import app.navigation.navigator.Navigator;
import app.navigation10.ContentFeedProvider;

import wc.e_2;

/**
 * Immutable pair of flow stacks and a navigator, both fixed in the constructor.
 */
public final class FlowStacksNavigatorHolder {
    public final ContentFeedProvider flowStacks;
    public final Navigator navigator;

    public FlowStacksNavigatorHolder(ContentFeedProvider flowStacks, Navigator navigator) {
        e_2.v(flowStacks, "flowStacks");
        e_2.v(navigator, "navigator");
        this.flowStacks = flowStacks;
        this.navigator = navigator;
    }
}
