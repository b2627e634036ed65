/*
 * Reads two delivery settings through a configuration that puts preference storage over resource
 * storage. It then writes overrides with the editor and checks that the reads change. Finally it
 * removes one override and checks that its read falls back. A new CompositeConfiguration is built
 * for every read, so each assertion sees the current preference contents.
 */
package app.configeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import config.CompositeConfiguration;
import config.ConfigurationStorage;
import config.DeliveryConfiguration;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Developer tools rule: a value the configuration editor stores (levelup_configuration_* preferences) overrides
 * the app's resource value in the configuration the app reads (preferences first, then resources, as
 * ContextServiceDefinition layers them); removing the override restores the resource value.
 */
@RunWith(RobolectricTestRunner.class)
public final class ConfigurationOverridesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Preferences are passed before resources; the assertions after the puts depend on that order,
     * since the resource values would otherwise still answer.
     */
    private ConfigurationStorage configuration() {
        return new CompositeConfiguration(new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context));
    }

    @Test
    public void editorOverridesWinOverResourcesUntilRemoved() {
        final SharedPreferencesConfigurationEditor editor = new SharedPreferencesConfigurationEditor(context);

        // With no override stored yet, both reads come from the resource layer: 30 for the polling
        // interval and false for the logo flag.
        assertEquals(30L, ConfigurationStorage.DefaultImpls.getLong$default(configuration(),
                DeliveryConfiguration.DeliveryConfigKeys.deliveryStatusPollingIntervalKey, 0L, 2, null));
        assertFalse(ConfigurationStorage.DefaultImpls.getBoolean$default(configuration(),
                DeliveryConfiguration.DeliveryConfigKeys.enablePoweredByGrubhubLogoKey, false, 2, null));

        // The editor is given plain key names, while the reads use the key objects; the test
        // relies on both naming the same preference entry.
        editor.putLong("delivery_status_polling_interval", 5L);
        editor.putBoolean("enable_powered_by_grubhub_logo", true);
        assertEquals(5L, ConfigurationStorage.DefaultImpls.getLong$default(configuration(),
                DeliveryConfiguration.DeliveryConfigKeys.deliveryStatusPollingIntervalKey, 0L, 2, null));
        assertTrue(ConfigurationStorage.DefaultImpls.getBoolean$default(configuration(),
                DeliveryConfiguration.DeliveryConfigKeys.enablePoweredByGrubhubLogoKey, false, 2, null));

        // Only the interval override is removed; the boolean stays overridden, and the interval
        // read drops back to the resource value of 30.
        editor.removeKeys(Collections.singletonList("delivery_status_polling_interval"));
        assertEquals(30L, ConfigurationStorage.DefaultImpls.getLong$default(configuration(),
                DeliveryConfiguration.DeliveryConfigKeys.deliveryStatusPollingIntervalKey, 0L, 2, null));
    }
}
