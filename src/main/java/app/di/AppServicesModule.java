/*
 * Fills a Koin module with twelve factory definitions for settings, preference, feature-flag and
 * navigation types. invoke receives the module and, for each type, pairs a prebuilt factory object
 * with that class, the root scope qualifier, no name qualifier, no secondary types and fresh
 * Options and Properties, then adds the result to the module. The factory objects hold all
 * construction logic; this class only wires each class to its factory. Because every definition is
 * Kind.Factory, each later lookup of one of these types runs its factory again and yields a new
 * object.
 */
package app.di;

import app.campaignsettings.CampaignSettings;
import kotlin.jvm.internal.Intrinsics;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.config.OrderingSettings;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import featureflags.FeatureFlagStore;
import kotlin.jvm.functions.Function1;
import app.map5.MapSettings;
import org.koin.core.module.Module;
import navigator.Navigator;
import app.evvevo.IxleTraPreferences;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ordering.settings.ScanToPaySettings;
import settings.SettingsPrefs;
import support.faq.SupportFaqConfig;
import app.tabconfig.HomeTabOrderSettings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Defines dependencies for app-specific services.
 */
public final class AppServicesModule extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the class keeps no fields, so applying it to several
     * modules does not carry state between them.
     */
    public static final AppServicesModule INSTANCE = new AppServicesModule();

    /**
     * Registers twelve definitions, all of Kind.Factory and all under the module's own qualifier.
     * They are appended to module.definitions in the order written. An argument that is not a
     * Module fails the cast before anything is added.
     */
    @Override
    public final Object invoke(final Object arg) {
        Module module = (Module) arg;
        // Rejects a null receiver before any definition is built; the string only names the
        // parameter in the error.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // ContextDependencyFactory.INSTANCE builds HomeFeatureFlags. Each entry below repeats the
        // same five steps: take the factory, make options, take the scope qualifier, build the
        // definition, add it.
        ContextDependencyFactory homeFeatureFlagsFactory = ContextDependencyFactory.INSTANCE;
        // makeOptions(false, false) asks for neither override nor eager creation, and each
        // definition gets its own Options object rather than sharing one.
        Options homeFeatureFlagsOptions = module.makeOptions(false, false);
        // The root scope qualifier places the definition in the root scope, not in a named scope.
        Qualifier homeFeatureFlagsQualifier = module.getRootScope();
        // Kind is set once here and reused by all twelve definitions, so changing this value
        // changes every one; an entry that needs another kind must use its own value.
        Kind kind = Kind.Factory;
        // Arguments in order: scope qualifier, primary class, name qualifier (null, so lookups
        // match by class alone), factory, kind, secondary types (empty, so HomeFeatureFlags is
        // bound only under its own class), options and an empty Properties.
        BeanDefinition homeFeatureFlagsDefinition = new BeanDefinition(homeFeatureFlagsQualifier, Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, homeFeatureFlagsFactory, kind, CollectionsKt.emptyList(), homeFeatureFlagsOptions, new Properties());
        // Goes through ModuleKt.addDefinition rather than adding to the collection directly, so
        // Koin's own rules for adding a definition apply.
        ModuleKt.addDefinition(module.getDefinitions(), homeFeatureFlagsDefinition);

        // NavigationComponentFactory is reached through its lower-case instance field and builds
        // IxleTraPreferences.
        NavigationComponentFactory ixleTraPreferencesFactory = NavigationComponentFactory.instance;
        Options ixleTraPreferencesOptions = module.makeOptions(false, false);
        Qualifier ixleTraPreferencesQualifier = module.getRootScope();
        BeanDefinition ixleTraPreferencesDefinition = new BeanDefinition(ixleTraPreferencesQualifier, Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, ixleTraPreferencesFactory, kind, CollectionsKt.emptyList(), ixleTraPreferencesOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), ixleTraPreferencesDefinition);

        // NavigationServiceDefinition.INSTANCE builds HomeTabOrderSettings.
        NavigationServiceDefinition homeTabOrderSettingsFactory = NavigationServiceDefinition.INSTANCE;
        Options homeTabOrderSettingsOptions = module.makeOptions(false, false);
        Qualifier homeTabOrderSettingsQualifier = module.getRootScope();
        BeanDefinition homeTabOrderSettingsDefinition = new BeanDefinition(homeTabOrderSettingsQualifier, Reflection.getOrCreateKotlinClass(HomeTabOrderSettings.class), null, homeTabOrderSettingsFactory, kind, CollectionsKt.emptyList(), homeTabOrderSettingsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), homeTabOrderSettingsDefinition);

        // SessionDefinition.INSTANCE builds SupportFaqConfig.
        SessionDefinition supportFaqConfigFactory = SessionDefinition.INSTANCE;
        Options supportFaqConfigOptions = module.makeOptions(false, false);
        Qualifier supportFaqConfigQualifier = module.getRootScope();
        BeanDefinition supportFaqConfigDefinition = new BeanDefinition(supportFaqConfigQualifier, Reflection.getOrCreateKotlinClass(SupportFaqConfig.class), null, supportFaqConfigFactory, kind, CollectionsKt.emptyList(), supportFaqConfigOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), supportFaqConfigDefinition);

        // CheckoutDefinition.INSTANCE builds FlowConfiguration.
        CheckoutDefinition flowConfigurationFactory = CheckoutDefinition.INSTANCE;
        Options flowConfigurationOptions = module.makeOptions(false, false);
        Qualifier flowConfigurationQualifier = module.getRootScope();
        BeanDefinition flowConfigurationDefinition = new BeanDefinition(flowConfigurationQualifier, Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, flowConfigurationFactory, kind, CollectionsKt.emptyList(), flowConfigurationOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), flowConfigurationDefinition);

        // QrCodeDefinition.INSTANCE builds FeatureFlagStore.
        QrCodeDefinition featureFlagStoreFactory = QrCodeDefinition.INSTANCE;
        Options featureFlagStoreOptions = module.makeOptions(false, false);
        Qualifier featureFlagStoreQualifier = module.getRootScope();
        BeanDefinition featureFlagStoreDefinition = new BeanDefinition(featureFlagStoreQualifier, Reflection.getOrCreateKotlinClass(FeatureFlagStore.class), null, featureFlagStoreFactory, kind, CollectionsKt.emptyList(), featureFlagStoreOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), featureFlagStoreDefinition);

        // NavigationAdapterFactory.INSTANCE builds MapSettings.
        NavigationAdapterFactory mapSettingsFactory = NavigationAdapterFactory.INSTANCE;
        Options mapSettingsOptions = module.makeOptions(false, false);
        Qualifier mapSettingsQualifier = module.getRootScope();
        BeanDefinition mapSettingsDefinition = new BeanDefinition(mapSettingsQualifier, Reflection.getOrCreateKotlinClass(MapSettings.class), null, mapSettingsFactory, kind, CollectionsKt.emptyList(), mapSettingsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), mapSettingsDefinition);

        // OrderingSettingsFactory.INSTANCE builds OrderingSettings.
        OrderingSettingsFactory orderingSettingsFactory = OrderingSettingsFactory.INSTANCE;
        Options orderingSettingsOptions = module.makeOptions(false, false);
        Qualifier orderingSettingsQualifier = module.getRootScope();
        BeanDefinition orderingSettingsDefinition = new BeanDefinition(orderingSettingsQualifier, Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, orderingSettingsFactory, kind, CollectionsKt.emptyList(), orderingSettingsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), orderingSettingsDefinition);

        // ScanToPaySettingsFactory.INSTANCE builds ScanToPaySettings.
        ScanToPaySettingsFactory scanToPaySettingsFactory = ScanToPaySettingsFactory.INSTANCE;
        Options scanToPaySettingsOptions = module.makeOptions(false, false);
        Qualifier scanToPaySettingsQualifier = module.getRootScope();
        BeanDefinition scanToPaySettingsDefinition = new BeanDefinition(scanToPaySettingsQualifier, Reflection.getOrCreateKotlinClass(ScanToPaySettings.class), null, scanToPaySettingsFactory, kind, CollectionsKt.emptyList(), scanToPaySettingsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), scanToPaySettingsDefinition);

        // NavigationHelperFactory2.INSTANCE builds CampaignSettings; CampaignPresenterFactory
        // resolves CampaignSettings by class, which this definition serves when both are in one
        // container.
        NavigationHelperFactory2 campaignSettingsFactory = NavigationHelperFactory2.INSTANCE;
        Options campaignSettingsOptions = module.makeOptions(false, false);
        Qualifier campaignSettingsQualifier = module.getRootScope();
        BeanDefinition campaignSettingsDefinition = new BeanDefinition(campaignSettingsQualifier, Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, campaignSettingsFactory, kind, CollectionsKt.emptyList(), campaignSettingsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), campaignSettingsDefinition);

        // NavigationBridgeFactory.INSTANCE builds SettingsPrefs.
        NavigationBridgeFactory settingsPrefsFactory = NavigationBridgeFactory.INSTANCE;
        Options settingsPrefsOptions = module.makeOptions(false, false);
        Qualifier settingsPrefsQualifier = module.getRootScope();
        BeanDefinition settingsPrefsDefinition = new BeanDefinition(settingsPrefsQualifier, Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, settingsPrefsFactory, kind, CollectionsKt.emptyList(), settingsPrefsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), settingsPrefsDefinition);

        // NavigatorFactory.INSTANCE builds Navigator.
        NavigatorFactory navigatorFactory = NavigatorFactory.INSTANCE;
        Options navigatorOptions = module.makeOptions(false, false);
        Qualifier navigatorQualifier = module.getRootScope();
        BeanDefinition navigatorDefinition = new BeanDefinition(navigatorQualifier, Reflection.getOrCreateKotlinClass(Navigator.class), null, navigatorFactory, kind, CollectionsKt.emptyList(), navigatorOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), navigatorDefinition);

        // Returns Unit because the module is changed in place; callers rely on the module, not on
        // this result.
        return Unit.INSTANCE;
    }

    public AppServicesModule() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, matching Function1.
        super(1);
    }
}
