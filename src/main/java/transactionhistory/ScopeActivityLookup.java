/*
 * Koin parameter supplier that hands the captured ViewBinding to the resolved definition as its
 * only parameter. ActivityScopedViewProvider uses it for the message view binder.
 */
package transactionhistory;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeActivityLookup extends Lambda implements Function0 {
    public final ViewBinding binding;

    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.binding);
    }

    public ScopeActivityLookup(ViewBinding viewBinding) {
        super(0);
        this.binding = viewBinding;
    }
}
