/*
 * Stateless function that builds a fresh ConfigurationEditorFragment for a
 * ConfigurationEditorScreen; the screen is null-checked but carries nothing into the fragment.
 */
package app.navigation10;

import app.screen.ConfigurationEditorScreen;
import com.meldelia.levelup.ui.screen.developer.configuration.view.ConfigurationEditorFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationEditorFragmentFactory extends Lambda<ConfigurationEditorFragment> implements Function1<ConfigurationEditorScreen, ConfigurationEditorFragment> {
    /**
     * Shared singleton; the class has no fields, so one instance can be reused for every
     * navigation.
     */
    public static final ConfigurationEditorFragmentFactory INSTANCE = new ConfigurationEditorFragmentFactory();

    public ConfigurationEditorFragmentFactory() {
        super(1);
    }

    @Override
    public final ConfigurationEditorFragment invoke(ConfigurationEditorScreen configurationEditorScreen) {
        Intrinsics.checkNotNullParameter(configurationEditorScreen, "it");
        // A new fragment on each call, so no fragment instance is shared between navigations.
        return new ConfigurationEditorFragment();
    }
}
