/*
 * Supplies definition parameters holding one ViewBinding, so a Koin lookup can hand the binding to
 * its definition at parameter index 0.
 */
package app.payscreen;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderInvoker extends Lambda implements Function0 {
    public final ViewBinding binding;

    public ProviderInvoker(ViewBinding viewBinding) {
        super(0);
        this.binding = viewBinding;
    }

    /**
     * Runs parametersOf on the held binding anew on every call.
     */
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.binding);
    }
}
