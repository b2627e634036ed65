/*
 * Wraps a ResultHandler of RewardsNavigationEvent as Koin definition parameters. A definition
 * resolved with this provider receives the handler as its first parameter when Koin builds the
 * instance.
 */
package app.rewards3;

import app.navigation.events.ResultHandler;
import navigation7.RewardsNavigationEvent;

public final class ValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ResultHandler<RewardsNavigationEvent> provider;

    public ValueProvider(ResultHandler<RewardsNavigationEvent> resultHandler) {
        super(0);
        this.provider = resultHandler;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.provider);
    }
}
