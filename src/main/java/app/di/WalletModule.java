/*
 * Module body that registers one binding in the root scope: ServiceConfig as Kind.Factory, created
 * by PaymentMethodFactory.instance. Every lookup therefore runs PaymentMethodFactory again, which
 * in turn fetches the scope's WorkEnqueuer.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import app.work.ServiceConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class WalletModule extends Lambda implements Function1 {
    public static final WalletModule instance = new WalletModule();

    public WalletModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PaymentMethodFactory paymentMethodFactory = PaymentMethodFactory.instance;
        // Both flags are false, so ServiceConfig is neither created when the module starts nor
        // allowed to override an existing ServiceConfig binding.
        Options createOptions = moduleDeclaration.makeOptions(false, false);
        // The qualifier is null and no secondary types are listed, so lookups must request exactly
        // ServiceConfig, with no name, to reach this definition.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ServiceConfig.class), null, paymentMethodFactory, Kind.Factory, CollectionsKt.emptyList(), createOptions, new Properties()));
        return Unit.INSTANCE;
    }
}
