/*
 * Koin module body that registers three factory definitions in the module's root scope:
 * FeatureConfigMapper, AttributesProvider and FeatureSettings, each built by a singleton Function2
 * from this package. Every registration follows the same steps: take the builder, make options,
 * wrap the type, builder and Kind.Factory in a BeanDefinition, then add it to the module's
 * definitions. Because the kind is Factory, every lookup runs the builder again and yields a new
 * instance.
 */
package app.di2;

import app.attributes.AttributesProvider;
import app.attributes.FeatureConfigMapper;

import app.featureflags.FeatureSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares the factory definitions for feature config, attributes and feature settings.
 */
public final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule INSTANCE = new CoreModule();

    public CoreModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module $this$module = (Module) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ProfileRepositoryDefinition profileRepositoryDefinition = ProfileRepositoryDefinition.INSTANCE;
        // Both option flags are false, so the definition neither overrides an existing one nor is
        // created eagerly when the container starts.
        Options cfi_options = $this$module.makeOptions(false, false);
        Qualifier scopeQualifier = $this$module.getRootScope();
        Kind kind = Kind.Factory;
        // The qualifier is null and the secondary-type list is empty, so FeatureConfigMapper is
        // found only by its own type.
        BeanDefinition featureConfigMapperDefinition = new BeanDefinition<FeatureConfigMapper>(scopeQualifier, Reflection.getOrCreateKotlinClass(FeatureConfigMapper.class), null, profileRepositoryDefinition, kind, CollectionsKt.emptyList(), cfi_options, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), featureConfigMapperDefinition);
        SessionViewModelDefinition sessionViewModelDefinition = SessionViewModelDefinition.INSTANCE;
        Options cfi_options2 = $this$module.makeOptions(false, false);
        // AttributesProvider's builder asks the scope for FeatureConfigMapper and FeatureSettings.
        // Those lookups happen when the builder runs, not here, so the order of registrations in
        // this method does not matter.
        BeanDefinition attributesProviderDefinition = new BeanDefinition<AttributesProvider>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(AttributesProvider.class), null, sessionViewModelDefinition, kind, CollectionsKt.emptyList(), cfi_options2, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), attributesProviderDefinition);
        ContextRepositoryDefinition contextRepositoryDefinition = ContextRepositoryDefinition.INSTANCE;
        Options cfi_options3 = $this$module.makeOptions(false, false);
        BeanDefinition featureSettingsDefinition = new BeanDefinition<FeatureSettings>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FeatureSettings.class), null, contextRepositoryDefinition, kind, CollectionsKt.emptyList(), cfi_options3, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), featureSettingsDefinition);
        return Unit.INSTANCE;
    }
}
