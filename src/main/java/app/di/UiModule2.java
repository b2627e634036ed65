/*
 * Koin module body that registers seven UI definitions in the module's root scope, each pairing a
 * type with one of the builder lambdas from this package. FirstLaunchChecker and
 * WelcomeConfiguration are singles, built once and then reused; the other five are factories that
 * build a new object on every lookup. Only ResultHandler carries a qualifier, so it must be
 * requested with reviewOrderNavigationRouterKey. makeOptions(false, false) is passed for every
 * definition, so none is set to be created at start or to override an existing one.
 */
package app.di;

import app.navigation.events.ResultHandler;
import app.navigation10.ContentFeedProvider;
import app.navigation10.NavigationIntentFactory;
import com.meldelia.levelup.di.UiModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation.NavigationHelper;
import org.koin.core.definition.Kind;
import welcome.FirstLaunchChecker;
import welcome.WelcomeSteps;

public final class UiModule2 extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance can be passed wherever the module is declared.
     */
    public static final UiModule2 INSTANCE = new UiModule2();

    public UiModule2() {
        super(1);
    }

    // Registers the UI-layer definitions in the given module.
    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ConfigFactory2 configFactory = ConfigFactory2.INSTANCE;
        // Each BeanDefinition takes the root scope, the type's KClass, an optional qualifier, the
        // builder lambda, its kind, an empty list of extra bound types, the options and empty
        // properties.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FirstLaunchChecker.class), null, configFactory, Kind.Single, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Registered as a factory, so each NavigationHelper lookup, including the one in
        // NavigationRouterFactory, gets a fresh helper built by FragmentScopeFactory.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, FragmentScopeFactory.INSTANCE, Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(WelcomeSteps.class), null, RewardsFactory2.INSTANCE, Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(config.WelcomeConfiguration.class), null, WelcomeConfigurationFactory.INSTANCE, Kind.Single, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationIntentFactory.class), null, ContextStoreFactory.INSTANCE, Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ContentFeedProvider.class), null, NotificationFactory.INSTANCE, Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // The qualifier keeps this definition apart from any unqualified ResultHandler; resolving
        // it runs NavigationRouterFactory, which returns a NavigationEventHandler.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), UiModuleList.reviewOrderNavigationRouterKey, NavigationRouterFactory.INSTANCE, Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // The module body is run for its effect on the module, so it hands back Unit.
        return Unit.INSTANCE;
    }
}
