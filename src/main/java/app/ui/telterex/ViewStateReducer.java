package app.ui.telterex;

import app.orderpayment.TelteRexReducer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

/**
 * Factory for the view state mapper registered under viewStateReducerKey; it ignores its arguments
 * and returns a new TelteRexReducer each time.
 */
public final class ViewStateReducer extends Lambda implements Function2 {
    public static final ViewStateReducer instance = new ViewStateReducer();

    public ViewStateReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TelteRexReducer();
    }
}
