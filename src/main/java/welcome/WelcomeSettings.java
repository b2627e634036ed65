package welcome;

import config.KeyRegistry;

/**
 * Settings of the welcome steps. The configuration editor lists the editable keys of
 * {@link WelcomeKeys} in its welcome section; no welcome key is registered here, so that
 * section stays out of the editor (the welcome flow itself is chosen by the flow key
 * {@code welcome_flow} in app.config.FlowConfiguration).
 */
public final class WelcomeSettings {

    public static final class WelcomeKeys extends KeyRegistry {
        public static final WelcomeKeys instance = new WelcomeKeys();
    }
}
