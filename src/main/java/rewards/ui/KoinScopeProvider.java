package rewards.ui;

import android.content.ComponentCallbacks;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

/**
 * Supplies the parameters for a Koin lookup. The caller's supplier is used when it exists and
 * returns non-null; otherwise the value comes from parametersOf on the component.
 */
public final class KoinScopeProvider extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final ComponentCallbacks $this_getViewModel;

    public KoinScopeProvider(Function0 function0, ComponentCallbacks componentCallbacks) {
        super(0);
        this.$parameters = function0;
        this.$this_getViewModel = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        DefinitionParameters invoke;
        Function0 function0 = this.$parameters;
        if (function0 != null && (invoke = (DefinitionParameters) function0.invoke()) != null) {
            return invoke;
        }
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_getViewModel);
    }
}
