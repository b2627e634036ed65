/*
 * Koin factory that returns a new InitialViewState on every call and uses the lookup parameters
 * only for a null check. RewardsModuleDefinition registers it as the ViewStateMapper under
 * REWARDS_HUB_VIEW_STATE_REDUCER.
 */
package app.rewards3;

import org.koin.core.scope.Scope;
import pw.InitialViewState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Definition that creates the rewards hub view state reducer.
 */
public final class InitialViewStateReducer extends Lambda implements Function2 {
    public static final InitialViewStateReducer INSTANCE = new InitialViewStateReducer();

    @Override public final Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // A null scope or parameter list throws here, before anything is built.
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new InitialViewState();
    }

    public InitialViewStateReducer() {
        super(2);
    }
}
