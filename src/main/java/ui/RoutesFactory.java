package ui;

import app.screen.NullScreenFragmentFactory;

import kotlin.jvm.functions.Function2;

/**
 * Definition body for the app-level ScreenFragmentFactory singleton. It ignores both arguments
 * apart from passing them to Intrinsics.checkNotNullParameter and returns a NullScreenFragmentFactory.
 */
public final class RoutesFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final RoutesFactory INSTANCE = new RoutesFactory();

    public RoutesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NullScreenFragmentFactory();
    }
}
