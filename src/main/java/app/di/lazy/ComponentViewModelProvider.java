package app.di.lazy;

import android.content.ComponentCallbacks;

import androidx.activity.k_2;

/**
 * Returns the supplied parameters, or the component's defaults when none are supplied.
 */
public final class ComponentViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 valueProvider;
    public final ComponentCallbacks callbacks;

    public ComponentViewModelProvider(kotlin.jvm.functions.Function0 valueProvider, ComponentCallbacks callbacks) {
        super(0);
        this.valueProvider = valueProvider;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke() {
        // A null provider and a provider that returns null both fall back to k_2.R0(callbacks).
        // Any non-null result must be an i20.a_2.
        if (valueProvider == null) {
            return k_2.R0(callbacks);
        }
        i20.a_2 parametersHolder = (i20.a_2) valueProvider.invoke();
        return (parametersHolder == null) ? k_2.R0(callbacks) : parametersHolder;
    }
}
