package ui;

import app.navresult.NavigationResultIntentBuilder;

import kotlin.jvm.functions.Function2;

/**
 * Definition body for the NavigationResultIntentBuilder singleton. It ignores both arguments apart
 * from passing them to Intrinsics.checkNotNullParameter and returns a new builder.
 */
public final class RouteFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final RouteFactory INSTANCE = new RouteFactory();

    public RouteFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NavigationResultIntentBuilder();
    }
}
