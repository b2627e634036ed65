/*
 * A Koin view-model definition body that assembles a RewardsAvailableViewModel from six scope
 * lookups, resolved in constructor-argument order. CampaignSettings, RewardsViewModel,
 * LoginStateProvider and RewardsLoader are found by type. The NavEventMapper and the
 * ViewStateMapper are found under availableNavigationEventReducer and availableViewStateReducer.
 * Those are the qualifiers RewardsAvailableModuleDefinition uses to bind FeedErrorStateMapper and
 * RewardsHubStateMapper. The definition parameters are null-checked but unused.
 */
package app.rewards3;

import app.checkout2.LoginStateProvider;
import app.campaignsettings.CampaignSettings;
import app.telbelio.RewardsViewModel;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import rewards.RewardsLoader;
import rewards2.RewardsAvailableViewModel;

public final class RewardsViewModelFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RewardsViewModelFactory2 INSTANCE = new RewardsViewModelFactory2();

    public RewardsViewModelFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        CampaignSettings campaignSettings = (CampaignSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null);
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier2 = RewardsModuleList.availableNavigationEventReducer;
        // This must match the qualifier registered with NavigationEventReducerFactory2; otherwise
        // the lookup resolves a different definition or none.
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier2, null);
        org.koin.core.qualifier.Qualifier qualifier22 = RewardsModuleList.availableViewStateReducer;
        // Resolves the RewardsHubStateMapper built by StateReducerFactory.
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier22, null);
        RewardsViewModel rewardsViewModel = (RewardsViewModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsViewModel.class), null, null);
        // LoginStateProvider and RewardsLoader are resolved inline as the last two arguments,
        // after the other four lookups.
        return new RewardsAvailableViewModel(campaignSettings, navEventMapper, viewStateMapper, rewardsViewModel, (LoginStateProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null), (RewardsLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, null));
    }
}
