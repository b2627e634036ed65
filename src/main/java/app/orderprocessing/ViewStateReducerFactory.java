/*
 * Koin factory body that returns a new ViewStateReducer on every call. It has no fields, so one
 * shared instance serves every registration.
 */
package app.orderprocessing;

import reducer.ViewStateReducer;

public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ViewStateReducerFactory instance = new ViewStateReducerFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // Both arguments are only null-checked, and the reducer is built without them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new ViewStateReducer();
    }

    public ViewStateReducerFactory() {
        super(2);
    }
}
