/*
 * Koin definition lambda returning a new PendingCountReducer on each call. ContentFeedModule
 * registers it as the ViewStateMapper under viewStateReducerQualifier, which HomeViewModel's
 * definition requests.
 */
package app.contentfeed3;

import address.state2.PendingCountReducer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class EmptyStateReducer extends Lambda implements Function2 {
    public static final EmptyStateReducer INSTANCE = new EmptyStateReducer();

    public EmptyStateReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Needs nothing from the scope, so no binding can be missing.
        return new PendingCountReducer();
    }
}
