package rewards.ui;

import android.content.ComponentCallbacks;

import androidx.activity.k_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import parameters.ParametersHolder;

/**
 * Supplies the parameters for a Koin lookup. The caller's supplier is used when it exists and
 * returns non-null; otherwise the value comes from k_2.R0 on the component.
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
        ParametersHolder invoke;
        Function0 function0 = this.$parameters;
        if (function0 != null && (invoke = (ParametersHolder) function0.invoke()) != null) {
            return invoke;
        }
        return k_2.R0(this.$this_getViewModel);
    }
}
