package app.wallet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;
import giftcard.reload.BalanceSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory module that supplies balance sources.
 */
public final class FundsSourceModule extends Lambda implements Function1 {
    public static final FundsSourceModule INSTANCE = new FundsSourceModule();

    public FundsSourceModule() {
        super(1);
    }

    /**
     * Binds BalanceSource as a factory with no qualifier. Every resolution calls
     * FundsSourceFactory and builds a new instance over the PaymentOptionsRepository, and callers
     * pass no parameters.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FundsSourceFactory fundsSourceFactory = FundsSourceFactory.INSTANCE;
        Options options = module.a(false);
        j20.b_2 scopeQualifier = module.c;
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BalanceSource.class), null, fundsSourceFactory, Kind.Factory, options);
        uz.h_2.a(module.f, beanDefinition);
        return Unit.INSTANCE;
    }
}
