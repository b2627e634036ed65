/*
 * Resolves a ResultHandler from the Koin container reached through the given ComponentCallbacks
 * each time invoke is called, using the stored qualifier. Its parameters come from a
 * ComponentViewModelProvider, which falls back to parametersOf(callbacks) when parametersProvider
 * is null or returns null.
 */
package app.di.lazy;

import android.content.ComponentCallbacks;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Reflection;

public final class ComponentInjectionLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parametersProvider;

    public ComponentInjectionLazy(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parametersProvider) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object invoke() {
        // A new provider wraps parametersProvider on every invoke and goes to Koin as a function,
        // not as ready-made parameters.
        ComponentViewModelProvider componentViewModelProvider = new ComponentViewModelProvider(parametersProvider, callbacks);

        return (ResultHandler) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, componentViewModelProvider);
    }
}
