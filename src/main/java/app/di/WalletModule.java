package app.di;

import app.di.definition.BeanDefinition;
import app.di.definition.CreationOptions;
import app.di.definition.Kind;
import app.di.module.ModuleDeclaration;
import app.di.registry.ModuleRegistry;
import app.work.ServiceConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body with a single binding: ServiceConfig, built by PaymentMethodFactory.
 */
public final class WalletModule extends Lambda implements Function1 {
    public static final WalletModule instance = new WalletModule();

    public WalletModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PaymentMethodFactory paymentMethodFactory = PaymentMethodFactory.instance;
        CreationOptions createOptions = moduleDeclaration.createOptions(false);
        // Tagged Kind.Factory under the module's qualifier. The shared PaymentMethodFactory
        // instance is the builder, so it must not keep per-call state.
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ServiceConfig.class), null, paymentMethodFactory, Kind.Factory, createOptions));
        return Unit.INSTANCE;
    }
}
