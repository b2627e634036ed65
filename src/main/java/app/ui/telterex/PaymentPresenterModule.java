/*
 * Koin module body that declares RouterViewModel as an unqualified factory built by
 * PaymentPresenterFactory.
 */
package app.ui.telterex;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

import org.koin.core.module.ModuleKt;

import viewmodel.RouterViewModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class PaymentPresenterModule extends Lambda implements Function1 {
    public static final PaymentPresenterModule instance = new PaymentPresenterModule();

    public PaymentPresenterModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module moduleDeclaration = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PaymentPresenterFactory paymentPresenterFactory = PaymentPresenterFactory.instance;
        // No qualifier, so it matches PaymentViewFactory's lookup with a null qualifier; as a
        // factory, each lookup creates a new RouterViewModel and so resolves a new ResultHandler
        // as well.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RouterViewModel.class), null, paymentPresenterFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
