/*
 * Registers four factory definitions for the rewards hub. These are a ResultHandler under
 * REWARDS_HUB_NAVIGATION_ROUTER, a BaseViewHolder under REWARDS_HUB_VIEW_BINDER, an unqualified
 * RewardsHubSessionViewModel flagged as a view model, and a ViewStateMapper under
 * REWARDS_HUB_VIEW_STATE_REDUCER built by InitialViewStateReducer. Type plus qualifier forms each
 * lookup key, so this ViewStateMapper does not clash with the one AvailableDetailModuleDefinition
 * registers under its own qualifier.
 */
package app.rewards3;

import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import mapping.ViewStateMapper;
import rewardshub.RewardsHubSessionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares the rewards hub router, view binder, view model and view state reducer.
 */
public final class RewardsModuleDefinition extends Lambda implements Function1 {
    public static final RewardsModuleDefinition INSTANCE = new RewardsModuleDefinition();

    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier mineTecNavigationRouterQualifier = RewardsModuleList.REWARDS_HUB_NAVIGATION_ROUTER;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options options = $this$module.makeOptions(false, false);
        // With the Factory kind, each lookup of the hub router builds a new one.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), mineTecNavigationRouterQualifier, navigationRouterFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties()));
        org.koin.core.qualifier.Qualifier mineTecViewBinderQualifier = RewardsModuleList.REWARDS_HUB_VIEW_BINDER;
        RewardsPresenterProvider rewardsPresenterProvider = RewardsPresenterProvider.INSTANCE;
        Options options2 = $this$module.makeOptions(false, false);
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), mineTecViewBinderQualifier, rewardsPresenterProvider, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties()));
        RewardsViewModelProvider rewardsViewModelProvider = RewardsViewModelProvider.INSTANCE;
        Options options3 = $this$module.makeOptions(false, false);
        // This definition has no qualifier, so the view model is found by its class alone.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsHubSessionViewModel.class), null, rewardsViewModelProvider, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        // The flag is set on the same object already added, so it applies to the registered
        // definition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        org.koin.core.qualifier.Qualifier mineTecViewStateReducerQualifier = RewardsModuleList.REWARDS_HUB_VIEW_STATE_REDUCER;
        InitialViewStateReducer initialViewStateReducer = InitialViewStateReducer.INSTANCE;
        Options options4 = $this$module.makeOptions(false, false);
        // Each lookup yields a new InitialViewState, so no state carries over between lookups.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), mineTecViewStateReducerQualifier, initialViewStateReducer, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties()));
        return Unit.INSTANCE;
    }

    public RewardsModuleDefinition() {
        super(1);
    }
}
