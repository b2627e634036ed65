/*
 * Defers the parameter list for a lookup: when invoked, it wraps the held reward-list router as
 * the sole parameter, which RewardsRouterFactory reads back at position 0 to build a
 * CardRewardRouter.
 */
package app.rewards3;

import app.navigation.events.ResultHandler;
import navigation7.RewardsNavigationEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the lookup parameters from the navigation router.
 */
public final class ProviderLambda extends Lambda implements Function0 {
    public final ResultHandler<RewardsNavigationEvent> viewModelProvider;

    public ProviderLambda(ResultHandler<RewardsNavigationEvent> viewModelProvider) {
        super(0);
        this.viewModelProvider = viewModelProvider;
    }

    @Override public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(viewModelProvider);
    }
}
