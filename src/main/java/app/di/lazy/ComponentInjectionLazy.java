package app.di.lazy;

import android.content.ComponentCallbacks;

import app.navigation.events.ResultHandler;

import v00.w_2;

public final class ComponentInjectionLazy extends v00.i_2 implements u00.a_2 {
    public final ComponentCallbacks callbacks;
    public final j20.a_2 qualifier;
    public final u00.a_2 parametersProvider;

    public ComponentInjectionLazy(ComponentCallbacks callbacks, j20.a_2 qualifier, u00.a_2 parametersProvider) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    /**
     * Each call builds a fresh parameter provider and looks up a ResultHandler for the qualifier.
     * The cast fails if the lookup yields another type.
     */
    @Override
    public Object invoke() {
        ComponentViewModelProvider componentViewModelProvider = new ComponentViewModelProvider(parametersProvider, callbacks);

        return (ResultHandler) n0.b_2.v(callbacks).a(w_2.a(ResultHandler.class), qualifier, componentViewModelProvider);
    }
}
