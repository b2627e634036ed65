package ui;

import app.dialog.NoOpDialogFactory;

import kotlin.jvm.functions.Function2;

/**
 * Definition body for the app-level DialogFragmentFactory singleton. It ignores both arguments
 * apart from passing them to Intrinsics.checkNotNullParameter and returns a NoOpDialogFactory.
 */
public final class StoreFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NoOpDialogFactory();
    }
}
