/*
 * Koin factory body for HomeViewModel, registered by HomeViewModelModule and marked there as a
 * view model. It resolves eight dependencies from the scope, passing no parameters to any of them,
 * and hands them to the constructor in a fixed order. Two lookups are qualified: NavEventMapper
 * under navigationReducer, from HomeServicesModule, and ViewStateMapper under viewStateReducer,
 * from HomeRepositoriesModule; HomeResultMapper comes from HomeViewModelModule itself. The rest
 * are resolved by type alone.
 */
package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.checkout2.BannerUseCase;

import app.campaign2.CampaignStatusLoader;

import app.config.FlowConfiguration;

import app.home3.HomeInteractor;

import home2.HomeResultMapper;
import home2.HomeViewModel;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import rewards.RewardsLoader;

public final class HomeViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();
    
    public HomeViewModelFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Resolution order follows the constructor's argument order; any missing definition makes
        // the whole creation throw before a view model exists.
        BannerUseCase bannerUseCase = (BannerUseCase) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerUseCase.class), null, null);
        HomeResultMapper resultMapper = (HomeResultMapper) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeResultMapper.class), null, null);
        FlowConfiguration flowConfiguration = (FlowConfiguration) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null);
        HomeInteractor interactor = (HomeInteractor) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeInteractor.class), null, null);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationQualifier = HomeScreenModuleList.navigationReducer;
        // Without the navigationReducer qualifier this lookup would not match the definition in
        // HomeServicesModule.
        NavEventMapper navEventMapper = (NavEventMapper) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationQualifier, null);
        RewardsLoader rewardsLoader = (RewardsLoader) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, null);
        CampaignStatusLoader campaignStatusLoader = (CampaignStatusLoader) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignStatusLoader.class), null, null);
        org.koin.core.qualifier.Qualifier viewStateQualifier = HomeScreenModuleList.viewStateReducer;
        // Argument order must match the HomeViewModel constructor; the ViewStateMapper is resolved
        // inline as the last one.
        return new HomeViewModel(bannerUseCase, resultMapper, flowConfiguration, interactor, navEventMapper, rewardsLoader, campaignStatusLoader, (ViewStateMapper) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateQualifier, null));
    }
    
}
