/*
 * Koin factory body that ignores the scope and the parameters apart from null checks and returns a
 * fresh NavigationEventReducer on each call. It has no fields, so one shared instance serves every
 * registration.
 */
package app.orderprocessing;

import reducer.NavigationEventReducer;

public final class NavigationEventReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigationEventReducerFactory instance = new NavigationEventReducerFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // These are null checks only, and neither value feeds the reducer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new NavigationEventReducer();
    }

    public NavigationEventReducerFactory() {
        super(2);
    }
}
