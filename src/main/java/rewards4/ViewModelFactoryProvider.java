/*
 * Supplies Koin definition parameters on demand for ViewModelResolver. It prefers parameters from
 * an optional supplier and falls back to parameters built from the component callbacks.
 */
package rewards4;

import android.content.ComponentCallbacks;


import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {

    /**
     * Nullable supplier, called again on every invoke, so each call may yield a new parameter
     * holder.
     */
    public final Function0<DefinitionParameters> parameters;
    public final ComponentCallbacks componentCallbacks;

    public ViewModelFactoryProvider(Function0<DefinitionParameters> function0, ComponentCallbacks componentCallbacks) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.parameters = function0;
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final DefinitionParameters invoke() {
        DefinitionParameters invoke;
        Function0<DefinitionParameters> function0 = this.parameters;
        // Caller-supplied parameters win; when there is no supplier, or it returns null, the
        // holder comes from parametersOf on the component callbacks.
        return (function0 == null || (invoke = function0.invoke()) == null) ? org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.componentCallbacks) : invoke;
    }
}
