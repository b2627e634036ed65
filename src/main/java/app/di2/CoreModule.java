package app.di2;

import app.attributes.AttributesProvider;
import app.attributes.FeatureConfigMapper;

import app.featureflags.FeatureSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import module.ModuleDeclaration;

import qualifier.Qualifier2;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the factory definitions for feature config, attributes and feature settings.
 */
public final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule INSTANCE = new CoreModule();

    public CoreModule() {
        super(1);
    }

    /**
     * Registers three unqualified factory definitions in the module's scope, so each lookup builds
     * a fresh instance.
     */
    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration $this$module = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ProfileRepositoryDefinition profileRepositoryDefinition = ProfileRepositoryDefinition.INSTANCE;
        // Each definition gets its own options, requested with false; all three share
        // Kind.Factory.
        CreationOptions cfi_options = $this$module.a(false);
        Qualifier2 scopeQualifier = $this$module.c;
        Kind kind = Kind.Factory;
        // There is no qualifier, so a lookup by the FeatureConfigMapper type alone reaches this
        // definition.
        BeanDefinition featureConfigMapperDefinition = new BeanDefinition<FeatureConfigMapper>(scopeQualifier, Reflection.getOrCreateKotlinClass(FeatureConfigMapper.class), null, profileRepositoryDefinition, kind, cfi_options);
        ModuleRegistry.addDefinition($this$module.f, featureConfigMapperDefinition);
        SessionViewModelDefinition sessionViewModelDefinition = SessionViewModelDefinition.INSTANCE;
        CreationOptions cfi_options2 = $this$module.a(false);
        // This factory resolves FeatureConfigMapper and FeatureSettings only when it is invoked,
        // not while the module is declared. The order of the three registrations therefore does
        // not affect it.
        BeanDefinition attributesProviderDefinition = new BeanDefinition<AttributesProvider>($this$module.c, Reflection.getOrCreateKotlinClass(AttributesProvider.class), null, sessionViewModelDefinition, kind, cfi_options2);
        ModuleRegistry.addDefinition($this$module.f, attributesProviderDefinition);
        ContextRepositoryDefinition contextRepositoryDefinition = ContextRepositoryDefinition.INSTANCE;
        CreationOptions cfi_options3 = $this$module.a(false);
        BeanDefinition featureSettingsDefinition = new BeanDefinition<FeatureSettings>($this$module.c, Reflection.getOrCreateKotlinClass(FeatureSettings.class), null, contextRepositoryDefinition, kind, cfi_options3);
        ModuleRegistry.addDefinition($this$module.f, featureSettingsDefinition);
        // The effect of this declaration is the registry entries above; the return value carries
        // nothing.
        return Unit.INSTANCE;
    }
}
