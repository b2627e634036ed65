/*
 * Immutable pair of a flow configuration and a navigator. Both must be non-null when the pair is
 * constructed, and neither field can be reassigned.
 */
package app.ordering;

import app.config.FlowConfiguration;
import app.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationNavigatorHolder {
    public final FlowConfiguration configuration;
    public final Navigator navigator;

    public ConfigurationNavigatorHolder(FlowConfiguration configuration, Navigator navigator) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.configuration = configuration;
        this.navigator = navigator;
    }
}
