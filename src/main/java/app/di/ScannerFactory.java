package app.di;

import app.navigation10.DialogFragmentResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds a new DialogFragmentResolver with no dependencies.
 */
public final class ScannerFactory extends Lambda implements Function2<Scope, ParametersHolder, DialogFragmentResolver> {

    public static final ScannerFactory INSTANCE = new ScannerFactory();

    public ScannerFactory() {
        super(2);
    }

    @Override
    public DialogFragmentResolver invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope receiverScope = scope;
        ParametersHolder it = parametersHolder;
        // The scope and parameters are only null-checked. The parameter name in the check differs
        // from the other factories.
        Intrinsics.checkNotNullParameter(receiverScope, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DialogFragmentResolver();
    }
}
