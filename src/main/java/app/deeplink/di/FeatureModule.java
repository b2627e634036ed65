/*
 * Koin module body that registers the deep-link screen's three factory definitions on the module's
 * root scope. DeepLinkViewModel is built by ViewModelFactory and flagged as a view model,
 * HomeDependencies by ServiceFactory, and DeepLinkResolver by ContextFactory; all three are
 * unqualified. ViewModelFactory resolves HomeDependencies from the scope, so the second definition
 * supplies the first whenever a view model is created.
 */
package app.deeplink.di;


import app.ixletra.deeplink.DeepLinkViewModel;

import deeplink.DeepLinkResolver;

import home.session.HomeDependencies;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureModule extends kotlin.jvm.internal.Lambda implements Function1 {

    public final static FeatureModule INSTANCE = new FeatureModule();

    public FeatureModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object receiver) {
        final org.koin.core.module.Module $this$module = (org.koin.core.module.Module)receiver;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // Kind.Factory here means every request for DeepLinkViewModel runs ViewModelFactory again
        // with the parameters given at that request.
        final ViewModelFactory instance = ViewModelFactory.INSTANCE;
        // Kept in a local because the same definition object is given both to addDefinition and to
        // setIsViewModel.
        final org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class),
                null,
                instance,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                $this$module.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition);
        // The view model definition is passed on after it has been added.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
        // Also a factory, so every lookup of HomeDependencies builds a fresh instance and repeats
        // its repository lookups.
        final ServiceFactory instance2 = ServiceFactory.INSTANCE;
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(HomeDependencies.class),
                null,
                instance2,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // DeepLinkResolver is bound to ContextFactory, which returns a DeepLinkIntentResolver, so
        // lookups by the DeepLinkResolver type receive that class.
        final ContextFactory instance3 = ContextFactory.INSTANCE;
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new org.koin.core.definition.BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(DeepLinkResolver.class),
                null,
                instance3,
                org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                $this$module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return kotlin.Unit.INSTANCE;
    }
}
