/*
 * Koin module body that registers BalanceSource, without a qualifier, as a factory backed by
 * FundsSourceFactory. Each lookup builds a fresh source over the repository resolved at that
 * moment and needs no parameters.
 */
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
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Factory module that supplies balance sources.
 */
public final class FundsSourceModule extends Lambda implements Function1 {
    /**
     * The class holds no state, so one shared instance can be applied to any number of modules.
     */
    public static final FundsSourceModule INSTANCE = new FundsSourceModule();

    public FundsSourceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FundsSourceFactory fundsSourceFactory = FundsSourceFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = module.getRootScope();
        // With a null qualifier this becomes the default BalanceSource definition, and override is
        // not requested for it.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BalanceSource.class), null, fundsSourceFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
