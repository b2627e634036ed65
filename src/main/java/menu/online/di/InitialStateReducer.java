/*
 * Builds the view-state mapper for the online menu: each call ignores its scope and parameters and
 * returns a new DomainStateMapper, and OnlineMenuModule registers it as the ViewStateMapper under
 * viewStateReducerKey.
 */
package menu.online.di;

import app.domainmap.DomainStateMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class InitialStateReducer extends Lambda implements Function2 {
    public static final InitialStateReducer INSTANCE = new InitialStateReducer();

    public InitialStateReducer() {
        // Arity 2 matches Koin's (scope, parameters) definition signature.
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DomainStateMapper();
    }
}
