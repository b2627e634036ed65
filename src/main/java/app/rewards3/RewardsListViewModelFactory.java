/*
 * A Koin view-model definition body that assembles a RewardsHubViewModel from four scope lookups
 * made in argument order. AppConstantsLoader and CampaignSettings are found by type. The
 * NavEventMapper is found under hubNavigationEventReducer and the ViewStateMapper under
 * hubViewStateReducer. RewardsUiModuleDefinition registers this factory and binds those same two
 * qualifiers, so both sides must keep the same constants.
 */
package app.rewards3;

import app.checkout2.AppConstantsLoader;
import app.campaignsettings.CampaignSettings;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import rewardshub.RewardsHubViewModel;

public final class RewardsListViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RewardsListViewModelFactory INSTANCE = new RewardsListViewModelFactory();

    public RewardsListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        // The qualifier is required: an unqualified get would not match the hub mapper registered
        // under this key.
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), RewardsModuleList.hubNavigationEventReducer, null);
        CampaignSettings campaignSettings = (CampaignSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null);
        // The last argument is resolved inline, after CampaignSettings, by the hubViewStateReducer
        // qualifier.
        return new RewardsHubViewModel(appConstantsLoader, navEventMapper, campaignSettings, (mapping.ViewStateMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), RewardsModuleList.hubViewStateReducer, null));
    }
}
