/*
 * Wraps one ViewBinding in a zero-argument Kotlin function that Koin calls when it needs
 * definition parameters, so ActivityScopedFactory's lookup receives the binding at index 0.
 */
package app.viewstate;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final ViewBinding binding;

    public ActivityStoreProvider(ViewBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.binding);
    }
}
