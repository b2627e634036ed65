/*
 * Lambda of no arguments that KoinInjectLambda builds and hands to Koin's get as the parameter
 * supplier. Each invoke runs the caller's supplier again, because no result is kept between calls.
 */
package home.state;

import android.content.ComponentCallbacks;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Supplies injection parameters lazily. It returns the caller's parameters when given and
 * non-null, and otherwise parametersOf applied to the component callbacks.
 */
public final class BinderLazyProvider extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final ComponentCallbacks $callbacks;

    public BinderLazyProvider(Function0 function0, ComponentCallbacks componentCallbacks) {
        super(0);
        this.$parameters = function0;
        this.$callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.$parameters;
        if (function0 != null) {
            // The cast expects the caller's supplier to yield DefinitionParameters. A null result
            // falls through to the default built from the component callbacks instead of being
            // returned.
            DefinitionParameters parametersHolder = (DefinitionParameters) function0.invoke();
            if (parametersHolder != null) {
                return parametersHolder;
            }
        }
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$callbacks);
    }
}
