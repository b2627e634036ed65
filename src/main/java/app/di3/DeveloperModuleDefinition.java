/*
 * Module-setup lambda that adds one definition to a Koin module. Requests for BaseViewHolder
 * qualified by DeveloperModuleList.diagnosticMenuQualifier are then built by
 * ViewHolderFactory.INSTANCE, which returns a DiagnosticMenuViewHolder.
 */
package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.ui.base2.BaseViewHolder;

public final class DeveloperModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DeveloperModuleDefinition INSTANCE = new DeveloperModuleDefinition();

    public DeveloperModuleDefinition() {
        super(1);
    }

    // Registers the diagnostic menu view binder as a factory definition of the module
    @Override
    public final Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        org.koin.core.qualifier.Qualifier qualifier = DeveloperModuleList.diagnosticMenuQualifier;
        ViewHolderFactory viewHolderFactory = ViewHolderFactory.INSTANCE;
        // Both option flags are passed as false.
        org.koin.core.definition.Options options = module.makeOptions(false, false);
        // The definition is attached to the module's root scope rather than to a named scope.
        org.koin.core.qualifier.Qualifier qualifier2 = module.getRootScope();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Kind.Factory means the builder runs on every request instead of one instance being kept.
        // The empty list registers no extra bound types, and the properties start empty.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(qualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier, viewHolderFactory, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        // Until this call the definition exists only locally. Adding it to the module's definition
        // set is what lets the module provide it.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
        return kotlin.Unit.INSTANCE;
    }
}
