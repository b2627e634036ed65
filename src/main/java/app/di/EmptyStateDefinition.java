/*
 * Koin definition function that returns the HaversineDistance singleton instead of building
 * anything.
 */
package app.di;

import evdafen.HaversineDistance;

public final class EmptyStateDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyStateDefinition INSTANCE = new EmptyStateDefinition();

    public EmptyStateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // These are null checks only; the scope supplies nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Every call yields the same HaversineDistance.INSTANCE, so even a factory registration
        // hands out one shared object.
        return HaversineDistance.INSTANCE;
    }
}
