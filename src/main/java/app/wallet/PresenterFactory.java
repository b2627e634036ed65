/*
 * Koin factory function that wraps the ResultHandler passed as parameter 0 in a new
 * NavigationHolder; nothing is taken from the scope.
 */
package app.wallet;

import org.koin.core.scope.Scope;

import app.navigation.events.ResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import state.holders.NavigationHolder;

/**
 * Factory producing presenter instances.
 */
public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The caller must supply the handler as the first parameter. ActionEventListener later
        // forwards payloads to the holder's navigationRouter.
        ResultHandler resultHandler = (ResultHandler) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class));
        return new NavigationHolder(resultHandler);
    }
}
