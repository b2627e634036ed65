/*
 * Module body that adds one unqualified Factory definition in the root scope, mapping
 * RewardClaimStore to PurchaseViewModelFactory. ViewModelFactory resolves this store by class with
 * no qualifier, so this module must be loaded alongside the view model's module or that lookup
 * fails. Each resolution builds a new store.
 */
package app.di5;

import app.rewards10.RewardClaimStore;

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

public final class StoreStateModule extends Lambda implements Function1 {
    public static final StoreStateModule INSTANCE = new StoreStateModule();

    public StoreStateModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        PurchaseViewModelFactory factory = PurchaseViewModelFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier rootScope = module.getRootScope();
        Kind kind = Kind.Factory;
        // No qualifier, so the store is looked up by class alone.
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RewardClaimStore.class), null, factory, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);

        return Unit.INSTANCE;

    }
}
