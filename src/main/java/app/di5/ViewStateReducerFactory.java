package app.di5;

import androidx.activity.j_2;

import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import jallarix.RewardItemMapper;

import parameter.ParametersHolder;

import scopes.Scope;

/**
 * Builds a ViewStateMapper bound to one campaign. The RewardsStoreSpendCampaign must be parameter
 * 0 of the lookup, and each lookup gets a mapper for its own campaign.
 */
public final class ViewStateReducerFactory
        extends Lambda
        implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        RewardsStoreSpendCampaign campaign = (RewardsStoreSpendCampaign) j_2.f((Scope) receiver,
                "$this$viewStateReducer", (ParametersHolder) arguments, "<name for destructuring parameter 0>",
                RewardsStoreSpendCampaign.class, 0);

        return new RewardItemMapper(campaign);
    }
}
