/*
 * Koin definition function that returns a new DialogFragmentResolver on each call without
 * resolving anything.
 */
package app.di;

import app.navigation10.DialogFragmentResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScannerFactory extends Lambda<DialogFragmentResolver> implements Function2<Scope, DefinitionParameters, DialogFragmentResolver> {

    /**
     * Stateless shared instance.
     */
    public static final ScannerFactory INSTANCE = new ScannerFactory();

    public ScannerFactory() {
        super(2);
    }

    @Override
    public DialogFragmentResolver invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope receiverScope = scope;
        DefinitionParameters it = parametersHolder;
        // Here the receiver is labelled $this$$receiver in the error thrown for a null scope; the
        // parameters are otherwise ignored.
        Intrinsics.checkNotNullParameter(receiverScope, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DialogFragmentResolver();
    }
}
