package app.payscreen;

import app.navigation.events.ResultHandler;
import checkout.navigation.NavigationEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreLambda extends Lambda implements Function0 {
    public final ResultHandler<NavigationEvent> store;

    public StoreLambda(ResultHandler<NavigationEvent> resultHandler) {
        super(0);
        this.store = resultHandler;
    }

    /**
     * Runs parametersOf on the held ResultHandler on every call, never caching the result.
     */
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.store);
    }
}
