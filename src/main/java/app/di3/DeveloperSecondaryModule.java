/*
 * Declares the Koin definitions for the GarneMex developer menu. These cover an API key resolver,
 * a second feed adapter, the navigation coordinator, a result handler, the environment repository,
 * the app restarter and session cleaner, the GarneMexViewModel, its mapper and a view holder
 * binder. All are Factory definitions on the root scope, so each lookup builds a new instance.
 * Several of them depend on one another: the view model needs the repository and the qualified
 * mapper, and SessionCleaner needs AppRestarter.
 */
package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;
import garnemex.GarneMexViewModel;
import app.devmenu.EnvironmentRepository;
import app.environment.NavigationCoordinator;
import app.environment.SessionCleaner;
import app.environment2.ApiKeyResolver;
import ui.feed.CardGroupAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import app.navigation.events.ResultHandler;
import app.restart.AppRestarter;
import app.ui.base2.BaseViewHolder;

public final class DeveloperSecondaryModule extends Lambda implements Function1 {
    public final DeveloperModuleList moduleList;

    public DeveloperSecondaryModule(DeveloperModuleList developerModuleList) {
        super(1);
        this.moduleList = developerModuleList;
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        // Throws when the module receiver is null, before any definition is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Unqualified binding, so a plain lookup for ApiKeyResolver gets this definition.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ApiKeyResolver.class), null, StorageFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Qualified with secondaryFeedQualifier, which keeps it apart from the adapter that
        // DeveloperKoinModule binds under feedQualifier. The body is a new RewardsPresenterModule
        // holding the module list.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), DeveloperModuleList.secondaryFeedQualifier, new RewardsPresenterModule(this.moduleList), org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        // NavigationCoordinator is what DeveloperFormEffectHandler routes option taps through.
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationCoordinator.class), null, CheckoutPresenterFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        // Bound under resultQualifier, so a ResultHandler lookup must pass that qualifier to get
        // this one.
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), DeveloperModuleList.resultQualifier, NavigationRouterFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        // Bound without a qualifier, because DeveloperStateViewModelDefinition resolves
        // EnvironmentRepository with a null qualifier.
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(EnvironmentRepository.class), null, ContextPresenterFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        // This body reads the host activity as parameter 0, so resolving AppRestarter without
        // parameters throws. DeveloperPresenterDefinition supplies the activity through
        // ActivityHostProvider.
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppRestarter.class), null, ActivityRepositoryDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        // SessionCleaner also expects the activity as its first parameter and forwards it to the
        // AppRestarter and SessionLogout lookups.
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SessionCleaner.class), null, DeveloperPresenterDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        // The body resolves settings, user state, the repository above and the
        // secondaryMapperQualifier mapper, so each must be resolvable when the view model is
        // built.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(GarneMexViewModel.class), null, DeveloperStateViewModelDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        // Marks the already-added definition as a view model for Koin's Android view model
        // support. The other definitions stay plain factories.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition8);
        // Uses secondaryMapperQualifier to keep this mapper apart from the mapperQualifier one in
        // DeveloperKoinModule. The view model's lookup depends on this exact qualifier, and each
        // lookup yields a new GarneMexMapper.
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), DeveloperModuleList.secondaryMapperQualifier, DeveloperStateReducerDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition9);
        // The binder uses secondaryViewHolderQualifier, and its body is the shared
        // RewardsViewBinder singleton rather than a new instance.
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), DeveloperModuleList.secondaryViewHolderQualifier, RewardsViewBinder.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition10);
        return Unit.INSTANCE;
    }
}
