package app.di5;

import androidx.activity.k_2;

import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Same shape as NavControllerProvider but captures a campaign. ViewModelFactory passes it as the
 * parameters of its ViewStateMapper lookup.
 */
public final class CampaignNavControllerProvider extends Lambda implements Function0 {
    public final RewardsStoreSpendCampaign campaign;

    public CampaignNavControllerProvider(RewardsStoreSpendCampaign campaign) {
        super(0);
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        return k_2.R0(this.campaign);
    }
}
