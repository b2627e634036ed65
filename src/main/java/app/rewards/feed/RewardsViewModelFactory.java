/*
 * Koin definition function that builds a RewardsViewModel from three dependencies resolved in the
 * calling scope, in this order. They are an unqualified CampaignStatusLoader, the ViewStateMapper
 * registered under the view-state-reducer qualifier, and an unqualified RewardsLoader.
 * RewardsViewModelModule registers it as a view model definition. The definition parameters are
 * only null-checked. If any of the three has no matching definition, the Koin get call fails
 * before the view model is created.
 */
package app.rewards.feed;

import app.campaign2.CampaignStatusLoader;

import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.di.RewardsStatusModuleList;

import mapping.ViewStateMapper;

import rewards.RewardsLoader;

import rewards3.RewardsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rewards view model factory.
 */
public final class RewardsViewModelFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final RewardsViewModelFactory INSTANCE = new RewardsViewModelFactory();

    /**
     * RewardsViewModelFactory constructor.
     */
    public RewardsViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) p1;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(viewModel,
                "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters,
                "it");
        CampaignStatusLoader statusLoader = (CampaignStatusLoader) viewModel
                .get(Reflection.getOrCreateKotlinClass(CampaignStatusLoader.class),
                        null, null);
        RewardsStatusModuleList.Companion2 companion =
                RewardsStatusModuleList.companion;
        org.koin.core.qualifier.Qualifier rcViewStateReducer =
                RewardsStatusModuleList.viewStateReducerQualifier;
        // Must use the qualifier under which RewardsModule registers ScreenStateFactory, or the
        // lookup finds no matching mapper.
        ViewStateMapper reducer = (ViewStateMapper) viewModel.get(
                Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                rcViewStateReducer, null);
        RewardsLoader loadRewards = (RewardsLoader) viewModel
                .get(Reflection.getOrCreateKotlinClass(RewardsLoader.class),
                        null, null);
        return new RewardsViewModel(statusLoader, reducer, loadRewards);
    }
}
