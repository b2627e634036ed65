package app.ui.telterex;

import kotlin.Unit;

import definitions.BeanDefinition;
import definitions.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import modules.ModuleDeclaration;

import registry.ModuleRegistry;

import viewmodel.RouterViewModel;

public final class PaymentPresenterModule extends Lambda implements Function1 {
    public static final PaymentPresenterModule instance = new PaymentPresenterModule();

    public PaymentPresenterModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PaymentPresenterFactory paymentPresenterFactory = PaymentPresenterFactory.instance;
        // Registered without a qualifier, matching the null-qualifier lookup of RouterViewModel in
        // PaymentViewFactory.
        ModuleRegistry.register(moduleDeclaration.mappings, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(RouterViewModel.class), null, paymentPresenterFactory, Kind.Factory, moduleDeclaration.makeOptions(false)));
        return Unit.INSTANCE;
    }
}
