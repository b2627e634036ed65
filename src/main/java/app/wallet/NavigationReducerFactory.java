package app.wallet;

import events.AddFundsEventMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments and returns a new AddFundsEventMapper on every call.
 */
public final class NavigationReducerFactory extends Lambda<AddFundsEventMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AddFundsEventMapper> {
    public static final NavigationReducerFactory INSTANCE = new NavigationReducerFactory();

    public NavigationReducerFactory() {
        super(2);
    }

    @Override
    public final AddFundsEventMapper invoke(org.koin.core.scope.Scope $this$navigationEventReducer, org.koin.core.parameter.DefinitionParameters it) {
        return new AddFundsEventMapper();
    }
}
