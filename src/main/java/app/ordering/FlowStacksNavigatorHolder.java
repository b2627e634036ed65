/*
 * Immutable pair of a ContentFeedProvider, called flowStacks, and a navigator. Both must be
 * non-null when the pair is built; OrderingEntryHolder holds one of these.
 */
package app.ordering;

import app.navigation.navigator.Navigator;
import app.navigation10.ContentFeedProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FlowStacksNavigatorHolder {
    public final ContentFeedProvider flowStacks;
    public final Navigator navigator;

    public FlowStacksNavigatorHolder(ContentFeedProvider flowStacks, Navigator navigator) {
        Intrinsics.checkNotNullParameter(flowStacks, "flowStacks");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.flowStacks = flowStacks;
        this.navigator = navigator;
    }
}
