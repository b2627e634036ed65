/*
 * Persists a campaign emitted by an Rx stream. Each campaign passed to accept is serialised to
 * JSON with Gson and saved through the model's repository. It is stored under the campaign id
 * given at construction and tagged with the rewards-store-spend representation type.
 */
package app.rewards10;

import com.google.gson.Gson;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import app.zalvevel.CampaignRepository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsCampaignSaver implements Consumer<RewardsStoreSpendCampaign> {
    public final RewardsStoreSpendModel model;
    public final Gson gson;
    public final long campaignId;

    public RewardsCampaignSaver(RewardsStoreSpendModel model, Gson gson, long campaignId) {
        this.model = model;
        this.gson = gson;
        this.campaignId = campaignId;
    }

    @Override
    public final void accept(RewardsStoreSpendCampaign rewardsStoreSpendCampaign) {
        RewardsStoreSpendModel rewardsStoreSpendModel = this.model;
        RewardsStoreSpendCampaign campaign = rewardsStoreSpendCampaign;
        // The model must be non-null, since its repository is read on every call.
        Intrinsics.checkNotNullParameter(rewardsStoreSpendModel, "this$0");
        CampaignRepository campaignRepository = rewardsStoreSpendModel.repository;
        String json = this.gson.toJson(campaign);
        Intrinsics.checkNotNullExpressionValue(json, "builder.toJson(it)");
        // The type tag is the enum constant's toString text, so every entry stored here carries
        // the same fixed label.
        String representationType = CampaignRepresentationType.REWARDS_STORE_SPEND_CAMPAIGN.toString();
        Intrinsics.checkNotNullExpressionValue(representationType, "REWARDS_STORE_SPEND_CAMPAIGN.toString()");
        campaignRepository.save(json, this.campaignId, representationType);
    }
}
