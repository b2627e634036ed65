package app.di.lazy;

import android.content.ComponentCallbacks;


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
        // A null provider and a provider that returns null both fall back to parametersOf(callbacks).
        // Any non-null result must be a DefinitionParameters.
        if (valueProvider == null) {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(callbacks);
        }
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) valueProvider.invoke();
        return (parametersHolder == null) ? org.koin.core.parameter.DefinitionParametersKt.parametersOf(callbacks) : parametersHolder;
    }
}
