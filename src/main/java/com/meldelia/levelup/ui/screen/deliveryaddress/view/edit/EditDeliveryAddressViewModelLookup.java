package com.meldelia.levelup.ui.screen.deliveryaddress.view.edit;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EditDeliveryAddressViewModelLookup extends Lambda implements Function0 {
    public final Function0 initializer;
    public final ComponentCallbacks callbacks;

    public EditDeliveryAddressViewModelLookup(Function0 function0, ComponentCallbacks componentCallbacks) {
        super(0);
        this.initializer = function0;
        this.callbacks = componentCallbacks;
    }

    /**
     * The initializer runs on every call. Its non-null result is used; a null initializer or a
     * null result falls back to parametersOf on the callbacks.
     */
    @Override
    public final Object invoke() {
        org.koin.core.parameter.DefinitionParameters invoke;
        Function0 initializer = this.initializer;
        return (initializer != null && (invoke = (org.koin.core.parameter.DefinitionParameters) initializer.invoke()) != null)
            ? invoke : org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.callbacks);
    }
}
