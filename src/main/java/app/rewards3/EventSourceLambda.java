/*
 * Defers the parameter list for a lookup: when invoked, it wraps the held store router as the sole
 * parameter, which RewardsPresenterFactory2 reads back at position 0 to build a
 * NavigationController.
 */
package app.rewards3;

import app.navigation.events.ResultHandler;
import fensaria.FensaRiaNavigationEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the lookup parameters from the navigation router.
 */
public final class EventSourceLambda extends Lambda implements Function0 {
    public final ResultHandler<FensaRiaNavigationEvent> eventProvider;

    public EventSourceLambda(ResultHandler<FensaRiaNavigationEvent> eventProvider) {
        super(0);
        this.eventProvider = eventProvider;
    }

    @Override public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(eventProvider);
    }
}
