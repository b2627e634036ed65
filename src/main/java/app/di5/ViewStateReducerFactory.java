/*
 * Koin factory body behind the qualified ViewStateMapper definition, returning a RewardItemMapper
 * built around a campaign. The campaign must be the first definition parameter, as
 * CampaignNavControllerProvider supplies it, and the scope is not used.
 */
package app.di5;


import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import rewardsstore.RewardItemMapper;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewStateReducerFactory
        extends Lambda
        implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        RewardsStoreSpendCampaign campaign = (RewardsStoreSpendCampaign) ((DefinitionParameters) arguments).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                RewardsStoreSpendCampaign.class));

        // Each lookup yields a new mapper bound to the campaign given that time.
        return new RewardItemMapper(campaign);
    }
}
