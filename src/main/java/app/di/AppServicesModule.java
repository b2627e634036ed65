package app.di;

import app.campaignsettings.CampaignSettings;
import kotlin.jvm.internal.Intrinsics;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.config.OrderingSettings;
import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import featureflags.FeatureFlagStore;
import kotlin.jvm.functions.Function1;
import app.map5.MapSettings;
import modules.ModuleDeclaration;
import navigator.Navigator;
import app.evvevo.IxleTraPreferences;
import qualifier.Qualifier2;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ordering.settings.ScanToPaySettings;
import settings.SettingsPrefs;
import support.faq.SupportFaqConfig;
import app.tabconfig.HomeTabOrderSettings;
import kotlin.Unit;

/**
 * Defines dependencies for app-specific services.
 */
public final class AppServicesModule extends Lambda implements Function1 {
    /**
     * Single shared instance. The class has no fields, so reusing it across calls carries no state
     * between them.
     */
    public static final AppServicesModule INSTANCE = new AppServicesModule();

    /**
     * Registers twelve definitions, all of Kind.Factory and all under the module's own qualifier.
     * They are appended to module.definitions in the order written. An argument that is not a
     * ModuleDeclaration fails the cast before anything is added.
     */
    @Override
    public final Object invoke(final Object arg) {
        ModuleDeclaration module = (ModuleDeclaration) arg;
        // Checked before any options or definitions are created, so this runs ahead of every
        // registration.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        ContextDependencyFactory homeFeatureFlagsFactory = ContextDependencyFactory.INSTANCE;
        // Every entry here calls makeOptions(false) separately. An entry that needs other creation
        // options only has to change its own call.
        CreationOptions homeFeatureFlagsOptions = module.makeOptions(false);
        Qualifier2 homeFeatureFlagsQualifier = module.qualifier;
        // This one Kind value is reused by all twelve definitions below. Changing it changes every
        // entry, not just HomeFeatureFlags.
        Kind kind = Kind.Factory;
        // The third argument is null for every entry in this module. The bound type comes from the
        // class literal, not from the factory's name.
        BeanDefinition homeFeatureFlagsDefinition = new BeanDefinition(homeFeatureFlagsQualifier, Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, homeFeatureFlagsFactory, kind, homeFeatureFlagsOptions);
        ModuleRegistry.add(module.definitions, homeFeatureFlagsDefinition);

        NavigationComponentFactory ixleTraPreferencesFactory = NavigationComponentFactory.instance;
        CreationOptions ixleTraPreferencesOptions = module.makeOptions(false);
        Qualifier2 ixleTraPreferencesQualifier = module.qualifier;
        BeanDefinition ixleTraPreferencesDefinition = new BeanDefinition(ixleTraPreferencesQualifier, Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, ixleTraPreferencesFactory, kind, ixleTraPreferencesOptions);
        ModuleRegistry.add(module.definitions, ixleTraPreferencesDefinition);

        NavigationServiceDefinition homeTabOrderSettingsFactory = NavigationServiceDefinition.instance;
        CreationOptions homeTabOrderSettingsOptions = module.makeOptions(false);
        Qualifier2 homeTabOrderSettingsQualifier = module.qualifier;
        BeanDefinition homeTabOrderSettingsDefinition = new BeanDefinition(homeTabOrderSettingsQualifier, Reflection.getOrCreateKotlinClass(HomeTabOrderSettings.class), null, homeTabOrderSettingsFactory, kind, homeTabOrderSettingsOptions);
        ModuleRegistry.add(module.definitions, homeTabOrderSettingsDefinition);

        SessionDefinition supportFaqConfigFactory = SessionDefinition.instance;
        CreationOptions supportFaqConfigOptions = module.makeOptions(false);
        Qualifier2 supportFaqConfigQualifier = module.qualifier;
        BeanDefinition supportFaqConfigDefinition = new BeanDefinition(supportFaqConfigQualifier, Reflection.getOrCreateKotlinClass(SupportFaqConfig.class), null, supportFaqConfigFactory, kind, supportFaqConfigOptions);
        ModuleRegistry.add(module.definitions, supportFaqConfigDefinition);

        CheckoutDefinition flowConfigurationFactory = CheckoutDefinition.instance;
        CreationOptions flowConfigurationOptions = module.makeOptions(false);
        Qualifier2 flowConfigurationQualifier = module.qualifier;
        BeanDefinition flowConfigurationDefinition = new BeanDefinition(flowConfigurationQualifier, Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, flowConfigurationFactory, kind, flowConfigurationOptions);
        ModuleRegistry.add(module.definitions, flowConfigurationDefinition);

        // Factory names do not follow the bound type. Here QrCodeDefinition supplies
        // FeatureFlagStore, so trace a binding by its class literal.
        QrCodeDefinition featureFlagStoreFactory = QrCodeDefinition.instance;
        CreationOptions featureFlagStoreOptions = module.makeOptions(false);
        Qualifier2 featureFlagStoreQualifier = module.qualifier;
        BeanDefinition featureFlagStoreDefinition = new BeanDefinition(featureFlagStoreQualifier, Reflection.getOrCreateKotlinClass(FeatureFlagStore.class), null, featureFlagStoreFactory, kind, featureFlagStoreOptions);
        ModuleRegistry.add(module.definitions, featureFlagStoreDefinition);

        NavigationAdapterFactory mapSettingsFactory = NavigationAdapterFactory.instance;
        CreationOptions mapSettingsOptions = module.makeOptions(false);
        Qualifier2 mapSettingsQualifier = module.qualifier;
        BeanDefinition mapSettingsDefinition = new BeanDefinition(mapSettingsQualifier, Reflection.getOrCreateKotlinClass(MapSettings.class), null, mapSettingsFactory, kind, mapSettingsOptions);
        ModuleRegistry.add(module.definitions, mapSettingsDefinition);

        OrderingSettingsFactory orderingSettingsFactory = OrderingSettingsFactory.instance;
        CreationOptions orderingSettingsOptions = module.makeOptions(false);
        Qualifier2 orderingSettingsQualifier = module.qualifier;
        BeanDefinition orderingSettingsDefinition = new BeanDefinition(orderingSettingsQualifier, Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, orderingSettingsFactory, kind, orderingSettingsOptions);
        ModuleRegistry.add(module.definitions, orderingSettingsDefinition);

        ScanToPaySettingsFactory scanToPaySettingsFactory = ScanToPaySettingsFactory.instance;
        CreationOptions scanToPaySettingsOptions = module.makeOptions(false);
        Qualifier2 scanToPaySettingsQualifier = module.qualifier;
        BeanDefinition scanToPaySettingsDefinition = new BeanDefinition(scanToPaySettingsQualifier, Reflection.getOrCreateKotlinClass(ScanToPaySettings.class), null, scanToPaySettingsFactory, kind, scanToPaySettingsOptions);
        ModuleRegistry.add(module.definitions, scanToPaySettingsDefinition);

        // CampaignSettings is registered here. CampaignPresenterFactory reads
        // campaignRepresentationType from it by class lookup, so rebinding it under another type
        // affects that factory.
        NavigationHelperFactory2 campaignSettingsFactory = NavigationHelperFactory2.INSTANCE;
        CreationOptions campaignSettingsOptions = module.makeOptions(false);
        Qualifier2 campaignSettingsQualifier = module.qualifier;
        BeanDefinition campaignSettingsDefinition = new BeanDefinition(campaignSettingsQualifier, Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, campaignSettingsFactory, kind, campaignSettingsOptions);
        ModuleRegistry.add(module.definitions, campaignSettingsDefinition);

        NavigationBridgeFactory settingsPrefsFactory = NavigationBridgeFactory.INSTANCE;
        CreationOptions settingsPrefsOptions = module.makeOptions(false);
        Qualifier2 settingsPrefsQualifier = module.qualifier;
        BeanDefinition settingsPrefsDefinition = new BeanDefinition(settingsPrefsQualifier, Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, settingsPrefsFactory, kind, settingsPrefsOptions);
        ModuleRegistry.add(module.definitions, settingsPrefsDefinition);

        // Navigator is appended last. The order of module.definitions follows the order of these
        // blocks.
        NavigatorFactory navigatorFactory = NavigatorFactory.INSTANCE;
        CreationOptions navigatorOptions = module.makeOptions(false);
        Qualifier2 navigatorQualifier = module.qualifier;
        BeanDefinition navigatorDefinition = new BeanDefinition(navigatorQualifier, Reflection.getOrCreateKotlinClass(Navigator.class), null, navigatorFactory, kind, navigatorOptions);
        ModuleRegistry.add(module.definitions, navigatorDefinition);

        // Returns Unit.INSTANCE only to satisfy the Function1 return type.
        return Unit.INSTANCE;
    }

    /**
     * The 1 given to Lambda matches the single argument that invoke takes.
     */
    public AppServicesModule() {
        super(1);
    }
}
