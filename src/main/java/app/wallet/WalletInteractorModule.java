/*
 * Applies one factory definition to a Koin module. The shared INSTANCE keeps no state, so any
 * module can use it.
 */
package app.wallet;

import giftcard.reload.AddFundsUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Pairs AddFundsUseCase with WalletInteractorFactory under a null key, so lookups by type alone
 * match it.
 */
public final class WalletInteractorModule extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final WalletInteractorModule INSTANCE = new WalletInteractorModule();

    public WalletInteractorModule() {
        super(1);
    }

    @Override
    public final Unit invoke(org.koin.core.module.Module module) {
        // Kind.Factory means WalletInteractorFactory runs on each lookup, giving a new
        // AddFundsUseCase each time. No secondary types are bound, so only the exact type matches.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AddFundsUseCase.class), null, WalletInteractorFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
