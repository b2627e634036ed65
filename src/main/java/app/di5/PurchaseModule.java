package app.di5;

import androidx.activity.k_2;

import app.rewards.detail.RewardsDetailViewModel;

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
 * Registers RewardsDetailViewModel as an unqualified Factory-kind definition in the root scope,
 * built by ViewModelFactory. The same definition object is then also passed to k_2.l1.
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
        Options options = module.makeOptions(false);
        Qualifier rootScope = module.rootScope;
        Kind kind = Kind.Factory;
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RewardsDetailViewModel.class), null, factory, kind, options);
        h_2.a(module.definitions, definition);
        k_2.l1(definition);

        return Unit.INSTANCE;

    }
}
