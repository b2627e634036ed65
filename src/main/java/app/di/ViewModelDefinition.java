/*
 * Koin definition function that returns a new DaypartGreetingHelper on each call and takes no
 * dependencies from the scope.
 */
package app.di;

import app.ordering.DaypartGreetingHelper;

public final class ViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // The scope and parameter holder are only checked for null. Neither feeds the helper,
        // whose no-argument constructor needs nothing injected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new DaypartGreetingHelper();
    }
}
