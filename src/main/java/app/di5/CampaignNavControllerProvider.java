/*
 * Wraps one campaign and, each time Koin calls invoke, packs it as the sole definition parameter,
 * so ViewStateReducerFactory reads the campaign at index 0.
 */
package app.di5;


import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CampaignNavControllerProvider extends Lambda implements Function0 {
    public final RewardsStoreSpendCampaign campaign;

    public CampaignNavControllerProvider(RewardsStoreSpendCampaign campaign) {
        super(0);
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.campaign);
    }
}
