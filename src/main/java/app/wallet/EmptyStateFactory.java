/*
 * Because the definition it backs has Kind.Factory, every lookup of AddFundsEventHolder by type
 * yields a separate holder, none shared between callers.
 */
package app.wallet;

import state.holders.AddFundsEventHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments and returns a new AddFundsEventHolder on every call. PrimaryHandlerModule
 * uses it.
 */
public final class EmptyStateFactory extends Lambda<AddFundsEventHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AddFundsEventHolder> {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        // Arity 2 matches invoke's scope and parameters arguments in the Kotlin Lambda base.
        super(2);
    }

    @Override
    public final AddFundsEventHolder invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.DefinitionParameters it) {
        return new AddFundsEventHolder();
    }
}
