/*
 * A Koin module body for the rewards store screen that registers four Factory definitions in the
 * root scope: three under store qualifiers and the unqualified RewardsStoreViewModel. Unlike the
 * singleton module bodies, it is built with a RewardsModuleList instance, and it hands that
 * instance only to NavigationViewBinder. RewardsDetailViewModelFactory reads the mapper back
 * through storeViewStateReducer, which ties the view model definition to the mapper definition.
 */
package app.rewards3;

import app.navigation.events.ResultHandler;
import app.rewards.detail.RewardsStoreViewModel;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import mapping.ViewStateMapper;

public final class RewardsModuleDefinition2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Given to NavigationViewBinder when the module body runs; nothing else in this class reads
     * it.
     */
    public final RewardsModuleList modules;

    public RewardsModuleDefinition2(RewardsModuleList rewardsModuleList) {
        super(1);
        this.modules = rewardsModuleList;
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier2 = RewardsModuleList.storeNavigationRouter;
        NavigationRouterFactory2 navigationRouterFactory = NavigationRouterFactory2.INSTANCE;
        // One Factory kind is reused for every definition here, so each get builds a new instance
        // and none is a singleton.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, navigationRouterFactory, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // A single NavigationViewBinder object serves as the definition body for every resolution
        // under storeViewBinder.
        NavigationViewBinder navigationViewBinder = new NavigationViewBinder(this.modules);
        org.koin.core.qualifier.Qualifier qualifier22 = RewardsModuleList.storeViewBinder;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier22, navigationViewBinder, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // An unqualified view-model definition resolved by type; RewardsDetailViewModelFactory
        // fetches its three dependencies.
        org.koin.core.definition.BeanDefinition index = new org.koin.core.definition.BeanDefinition<>(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsStoreViewModel.class), null, RewardsDetailViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), index);
        // Marks the stored definition as a view model; the flag is applied to the same object that
        // was just added.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(index);
        org.koin.core.qualifier.Qualifier qualifier23 = RewardsModuleList.storeViewStateReducer;
        BalanceStateReducerFactory balanceStateReducerFactory = BalanceStateReducerFactory.INSTANCE;
        // BalanceStateReducerFactory builds a RewardsStoreStateMapper from the scope's
        // TalkbackHelper.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier23, balanceStateReducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return kotlin.Unit.INSTANCE;
    }
}
