/*
 * A Koin definition function producing an AddFundsStateMapper. It holds no state, so the single
 * INSTANCE can back any number of definitions.
 */
package app.wallet;

import app.wallet2.AddFundsStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments and returns a new AddFundsStateMapper on every call.
 */
public final class NavigationReducerFactory extends Lambda<AddFundsStateMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AddFundsStateMapper> {
    public static final NavigationReducerFactory INSTANCE = new NavigationReducerFactory();

    public NavigationReducerFactory() {
        // Arity 2 matches invoke's scope and parameters arguments in the Kotlin Lambda base.
        super(2);
    }

    @Override
    public final AddFundsStateMapper invoke(org.koin.core.scope.Scope $this$navigationEventReducer, org.koin.core.parameter.DefinitionParameters it) {
        return new AddFundsStateMapper();
    }
}
