package app.ordering;

import app.config.FlowConfiguration;
import app.navigation.navigator.Navigator;

import wc.e_2;

/**
 * Immutable pair of a flow configuration and a navigator, both fixed in the constructor.
 */
public final class ConfigurationNavigatorHolder {
    public final FlowConfiguration configuration;
    public final Navigator navigator;

    public ConfigurationNavigatorHolder(FlowConfiguration configuration, Navigator navigator) {
        e_2.v(configuration, "configuration");
        e_2.v(navigator, "navigator");
        this.configuration = configuration;
        this.navigator = navigator;
    }
}
