/*
 * A Koin module body that registers the rewards-available screen: the RewardsAvailableViewModel
 * and three helpers keyed by RewardsModuleList qualifiers. Each goes into the root scope as a
 * Factory, so every lookup builds a new instance; each has no secondary types and uses
 * makeOptions(false, false). RewardsViewModelFactory2 fetches the NavEventMapper and the
 * ViewStateMapper by the same qualifiers used here, so a qualifier changed on one side must change
 * on the other. Koin resolves lazily at get time, so the order of registration here does not
 * decide which dependency is available.
 */
package app.rewards3;

import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import rewards2.RewardsAvailableViewModel;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import app.navigation.events.ResultHandler;

public final class RewardsAvailableModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RewardsAvailableModuleDefinition INSTANCE = new RewardsAvailableModuleDefinition();

    public RewardsAvailableModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // With a null qualifier, the view model is resolved by its type alone.
        org.koin.core.definition.BeanDefinition index = new org.koin.core.definition.BeanDefinition<>(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsAvailableViewModel.class), null, RewardsViewModelFactory2.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), index);
        // Applies the view-model flag to the same BeanDefinition object that was just added, so
        // the stored definition carries it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(index);
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier2 = RewardsModuleList.availableViewStateReducer;
        StateReducerFactory stateReducerFactory = StateReducerFactory.INSTANCE;
        // StateReducerFactory builds a RewardsHubStateMapper here, and RewardsViewModelFactory2
        // reads it back under availableViewStateReducer.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier2, stateReducerFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.qualifier.Qualifier qualifier22 = RewardsModuleList.availableNavigationEventReducer;
        NavigationEventReducerFactory2 navigationEventReducerFactory = NavigationEventReducerFactory2.INSTANCE;
        // FeedErrorStateMapper serves as this screen's NavEventMapper.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier22, navigationEventReducerFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.qualifier.Qualifier qualifier23 = RewardsModuleList.availableNavigationRouter;
        FragmentNavigatorFactory2 fragmentNavigatorFactory = FragmentNavigatorFactory2.INSTANCE;
        // The handler reads a Fragment from the caller's first parameter, so every lookup under
        // availableNavigationRouter must supply one.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier23, fragmentNavigatorFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return kotlin.Unit.INSTANCE;
    }
}
