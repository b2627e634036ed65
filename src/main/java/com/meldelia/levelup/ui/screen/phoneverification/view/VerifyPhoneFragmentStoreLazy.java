package com.meldelia.levelup.ui.screen.phoneverification.view;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

/**
 * Yields the initializer's value when there is one, otherwise a value derived from the callbacks.
 */
public final class VerifyPhoneFragmentStoreLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 initializer;
    public final ComponentCallbacks callbacks;

    public VerifyPhoneFragmentStoreLazy(kotlin.jvm.functions.Function0 initializer, ComponentCallbacks callbacks) {
        super(0);
        this.initializer = initializer;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 function0 = this.initializer;
        org.koin.core.parameter.DefinitionParameters value = null;
        // The initializer runs on every invoke because nothing is cached here. A result that is
        // not a DefinitionParameters throws ClassCastException.
        if (!(function0 == null || (value = (org.koin.core.parameter.DefinitionParameters) function0.invoke()) == null)) {
            return value;
        }
        // No initializer or it gave null: fall back to the component's default.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.callbacks);
    }
}
