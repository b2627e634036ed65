/*
 * Checks the CampaignSettings values read from a CompositeConfiguration that puts preference
 * storage in front of resource storage. resourceDefaults reads them with nothing stored and
 * expects the resource values. storedValuesWin first writes two preference keys, then expects
 * those two settings to change while the others keep their resource values.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.campaignsettings.CampaignSettings;
import app.preferences.StoragePrefs;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

import config.CompositeConfiguration;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rewards settings: read from the app's resources, and overridden by what the
 * configuration editor stores under "levelup_configuration_" + key, as the app's composite storage
 * layers them.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignSettingsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private CampaignSettings settings() {
        // The preference storage is passed first and the resource storage second; storedValuesWin
        // shows that stored values override resource values in this order.
        return new CampaignSettings(new CompositeConfiguration(new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context)));
    }

    @Test
    public void resourceDefaults() {
        CampaignSettings settings = settings();
        assertEquals(CampaignRepresentationType.SPEND_BASED_STATUS_V1, settings.campaignRepresentationType);
        assertEquals(CampaignRepresentationType.SPEND_BASED_LOYALTY_V1, settings.getLoyaltyCampaignType());
        assertTrue(settings.showRewardsStore);
        assertTrue(settings.claimBankingEnabled);
        assertTrue(settings.showStatusAnimation);
        assertFalse(settings.useImageWithDensity);
        // This count changes whenever a setting key is added to or removed from SettingKeys.
        assertEquals(6, CampaignSettings.SettingKeys.INSTANCE.entries.size());
    }

    @Test
    public void storedValuesWin() {
        // The stored value is lower case, yet it must come out as the VISIT_BASED_STATUS_V1
        // constant.
        StoragePrefs.setAppString(context, "levelup_configuration_status_campaign_representation", "visit_based_status_v1");
        StoragePrefs.setAppBoolean(context, "levelup_configuration_show_rewards_store", false);
        // The settings object is built after the writes, so the stored values are already present
        // when it reads them.
        CampaignSettings settings = settings();
        assertEquals(CampaignRepresentationType.VISIT_BASED_STATUS_V1, settings.campaignRepresentationType);
        assertFalse(settings.showRewardsStore);
        // A setting with no stored key falls back to its resource value.
        assertTrue(settings.claimBankingEnabled);
    }
}
