package app.campaignsettings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

import java.util.Locale;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;
import config.StringKey;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rewards and loyalty settings read once from the injected ConfigurationStorage (resources, or the
 * values the configuration editor stored over them).
 */
public final class CampaignSettings {
    /**
     * The rewards keys, registered on INSTANCE (shown in the configuration editor's rewards section).
     */
    public static final class SettingKeys extends KeyRegistry {
        public static final SettingKeys INSTANCE = new SettingKeys();
        public static final StringKey campaignRepresentation = KeyRegistry.stringKey(INSTANCE, "loyalty_campaign_representation", R.string.levelup_loyalty_campaign_representation, SetsKt.setOf(new String[]{"custom_progress_campaign", "item_based_loyalty_v1", "raw_spend_based_points_status_v1", "rewards_store_spend_campaign", "spend_based_loyalty_v1", "spend_based_points_loyalty_v1", "spend_based_points_status_v1", "spend_based_status_v1", "visit_based_loyalty_v1", "visit_based_status_v1"}), false, 8, null);
        public static final StringKey statusCampaignRepresentation = KeyRegistry.stringKey(INSTANCE, "status_campaign_representation", R.string.levelup_status_campaign_representation, SetsKt.setOf(new String[]{"spend_based_points_status_v1", "spend_based_status_v1", "visit_based_status_v1"}), false, 8, null);
        public static final BooleanKey claimBankingEnabled = KeyRegistry.booleanKey(INSTANCE, "enable_claim_banking", R.bool.levelup_enable_claim_banking, false, false, 12, null);
        public static final BooleanKey showRewardsStore = KeyRegistry.booleanKey(INSTANCE, "show_rewards_store", R.bool.levelup_show_rewards_store, false, false, 12, null);
        public static final BooleanKey useImageWithDensity = KeyRegistry.booleanKey(INSTANCE, "use_image_with_density", R.bool.levelup_rewards_use_image_with_density, false, false, 12, null);
        public static final BooleanKey showStatusAnimation = KeyRegistry.booleanKey(INSTANCE, "show_status_animation", R.bool.levelup_rewards_show_status_animation, false, false, 12, null);
    }

    /** The status campaign kind (the app's "status_campaign_id") that CampaignStatusLoader presents. */
    public final CampaignRepresentationType campaignRepresentationType;
    /** The loyalty campaign kind (the app's "loyalty_campaign_id") that the loyalty details present. */
    public final CampaignRepresentationType loyaltyCampaignType;
    /** Rewards can be paused (banked) and resumed. */
    public final boolean claimBankingEnabled;
    /** The rewards hub has a store tab; otherwise My rewards stands alone. */
    public final boolean showRewardsStore;
    /** Reward images are requested at the screen's density. */
    public final boolean useImageWithDensity;
    /** The status list plays its animation (once) and offers the button that replays it. */
    public final boolean showStatusAnimation;

    public CampaignSettings(ConfigurationStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        String status = ConfigurationStorage.DefaultImpls.getStringOrDefault(storage, SettingKeys.statusCampaignRepresentation, "spend_based_status_v1");
        this.campaignRepresentationType = CampaignRepresentationType.valueOf(status.toUpperCase(Locale.ROOT));
        String representation = ConfigurationStorage.DefaultImpls.getStringOrDefault(storage, SettingKeys.campaignRepresentation, "spend_based_loyalty_v1");
        this.loyaltyCampaignType = CampaignRepresentationType.valueOf(representation.toUpperCase(Locale.ROOT));
        this.claimBankingEnabled = ConfigurationStorage.DefaultImpls.getBoolean(storage, SettingKeys.claimBankingEnabled, false);
        this.showRewardsStore = ConfigurationStorage.DefaultImpls.getBoolean(storage, SettingKeys.showRewardsStore, false);
        this.useImageWithDensity = ConfigurationStorage.DefaultImpls.getBoolean(storage, SettingKeys.useImageWithDensity, false);
        this.showStatusAnimation = ConfigurationStorage.DefaultImpls.getBoolean(storage, SettingKeys.showStatusAnimation, false);
    }

    public final CampaignRepresentationType getLoyaltyCampaignType() {
        return this.loyaltyCampaignType;
    }
}
