/*
 * Module body that adds one definition, whose instances ViewModelFactory builds from a reward and
 * a campaign passed as parameters. Because the kind is Factory, each lookup runs ViewModelFactory
 * again rather than reusing an earlier instance.
 */
package app.di5;


import app.rewards.detail.RewardsDetailViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers RewardsDetailViewModel as an unqualified Factory-kind definition in the root scope,
 * built by ViewModelFactory. The same definition object is then also passed to setIsViewModel.
 */
public final class PurchaseModule extends Lambda implements Function1 {
    public static final PurchaseModule INSTANCE = new PurchaseModule();

    public PurchaseModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        ViewModelFactory factory = ViewModelFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier rootScope = module.getRootScope();
        Kind kind = Kind.Factory;
        // No qualifier and an empty list of secondary types, so the definition is found by the
        // RewardsDetailViewModel class alone.
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RewardsDetailViewModel.class), null, factory, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // setIsViewModel changes the same object already held in the module's definitions, so the
        // mark still takes effect though it comes after addDefinition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);

        return Unit.INSTANCE;

    }
}
