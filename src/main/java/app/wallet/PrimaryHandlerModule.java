/*
 * Registers one factory definition, for AddFundsEventHolder, in a Koin module. It keeps no state,
 * so the shared INSTANCE can be applied to any module.
 */
package app.wallet;

import state.holders.AddFundsEventHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Pairs AddFundsEventHolder with EmptyStateFactory under a null key, so lookups by type alone match
 * it.
 */
public final class PrimaryHandlerModule extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final PrimaryHandlerModule INSTANCE = new PrimaryHandlerModule();

    public PrimaryHandlerModule() {
        super(1);
    }

    @Override
    public final Unit invoke(org.koin.core.module.Module module) {
        // Kind.Factory makes each lookup call EmptyStateFactory again, so callers never share a
        // holder. No secondary types are bound, so only the exact AddFundsEventHolder type
        // matches.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AddFundsEventHolder.class), null, EmptyStateFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
