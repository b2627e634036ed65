package app.di5;

import app.rewards10.RewardClaimStore;

import definitions.BeanDefinition;
import definitions.Kind;
import definitions.Options;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import modules.Module;

import qualifiers.Qualifier;

import uz.h_2;

/**
 * Module body that registers RewardClaimStore as a Factory-kind definition in the root scope,
 * built by PurchaseViewModelFactory.
 */
public final class StoreStateModule extends Lambda implements Function1 {
    public static final StoreStateModule INSTANCE = new StoreStateModule();

    public StoreStateModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        PurchaseViewModelFactory factory = PurchaseViewModelFactory.INSTANCE;
        Options options = module.makeOptions(false);
        Qualifier rootScope = module.rootScope;
        Kind kind = Kind.Factory;
        // The null qualifier is what lets the unqualified RewardClaimStore lookup in
        // ViewModelFactory find this definition.
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RewardClaimStore.class), null, factory, kind, options);
        h_2.a(module.definitions, definition);

        return Unit.INSTANCE;

    }
}
