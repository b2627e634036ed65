/*
 * Koin module body that adds one definition: a single ConfigurationStorage under the
 * CoreModuleList.configurationStorageKey qualifier, produced by a ContextServiceDefinition built
 * around the same CoreModuleList.
 */
package app.di;

import com.meldelia.levelup.di.CoreModuleList;

import config.ConfigurationStorage;

public final class CoreServicesModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CoreModuleList moduleList;

    public CoreServicesModule(CoreModuleList coreModuleList) {
        super(1);
        this.moduleList = coreModuleList;
    }

    @Override
    public final Object invoke(Object moduleDeclaration) {
        org.koin.core.module.Module moduleDeclaration2 = (org.koin.core.module.Module) moduleDeclaration;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        org.koin.core.qualifier.Qualifier qualifier = CoreModuleList.configurationStorageKey;
        ContextServiceDefinition contextServiceDefinition = new ContextServiceDefinition(moduleList);
        // Both option flags are false, so eager creation and override follow the module's own
        // settings.
        org.koin.core.definition.Options options = moduleDeclaration2.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = moduleDeclaration2.getRootScope();
        // With the Single kind, Koin runs the definition once and reuses that
        // CompositeConfiguration for later lookups of this type and qualifier.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        // The definition sits in the module's root scope and has no secondary types, so only the
        // ConfigurationStorage type with this qualifier matches it.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigurationStorage.class), qualifier, contextServiceDefinition, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), definition);
        // Unit is returned because the module DSL expects a Kotlin lambda that returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
