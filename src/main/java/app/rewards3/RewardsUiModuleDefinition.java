/*
 * A Koin module body for the rewards hub screen that registers five Factory definitions in the
 * root scope: four helpers keyed by hub qualifiers and the unqualified RewardsHubViewModel. Each
 * lookup builds a fresh instance. RewardsListViewModelFactory resolves the hub NavEventMapper and
 * ViewStateMapper by the same qualifiers used here, so those constants link this module to that
 * factory. Two helpers depend on a parameter supplied by the caller: the router reads a
 * FragmentActivity and the view binder reads an AppCompatActivity, each as the first definition
 * parameter.
 */
package app.rewards3;

import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import app.ui.base2.BaseViewHolder;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import rewardshub.RewardsHubViewModel;
import app.navigation.events.ResultHandler;

public final class RewardsUiModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RewardsUiModuleDefinition INSTANCE = new RewardsUiModuleDefinition();

    public RewardsUiModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier2 = RewardsModuleList.hubNavigationEventReducer;
        NavigationEventReducer navigationEventReducer = NavigationEventReducer.INSTANCE;
        // A single Factory kind is shared by all five definitions, so none of them is a singleton.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // RewardsListViewModelFactory reads this mapper back with hubNavigationEventReducer.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier2, navigationEventReducer, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.qualifier.Qualifier qualifier22 = RewardsModuleList.hubNavigationRouter;
        NavigatorFactory navigatorFactory = NavigatorFactory.INSTANCE;
        // NavigatorFactory expects a FragmentActivity as the first parameter of any lookup under
        // hubNavigationRouter and binds it to an activity-scoped navigation view model.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier22, navigatorFactory, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.qualifier.Qualifier qualifier23 = RewardsModuleList.hubViewBinder;
        LayoutBinderFactory layoutBinderFactory = LayoutBinderFactory.INSTANCE;
        // LayoutBinderFactory takes the inflater from an AppCompatActivity parameter to build a
        // RewardsHubProgressViewHolder, so lookups under hubViewBinder must pass that activity.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier23, layoutBinderFactory, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.qualifier.Qualifier qualifier24 = RewardsModuleList.hubViewStateReducer;
        PageStateReducerFactory pageStateReducerFactory = PageStateReducerFactory.INSTANCE;
        // PageStateReducerFactory returns a new PageStateReducer for this key and ignores its
        // parameters.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier24, pageStateReducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // With a null qualifier, RewardsHubViewModel is resolved by type;
        // RewardsListViewModelFactory gathers its four dependencies.
        org.koin.core.definition.BeanDefinition index = new org.koin.core.definition.BeanDefinition<>(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsHubViewModel.class), null, RewardsListViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), index);
        // Applied to the BeanDefinition already added, this marks it as a view model for Koin's
        // AndroidX view-model support.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(index);
        return kotlin.Unit.INSTANCE;
    }
}
