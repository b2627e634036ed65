/*
 * Supplies Koin definition parameters containing only the component it was constructed with, and
 * recomputes them each time the function is invoked.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.view.activity;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DeliveryAddressActivityViewModelLookup extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DeliveryAddressActivityViewModelLookup(ComponentCallbacks componentCallbacks) {
        // Arity 0 matches the Function0 interface it implements.
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.callbacks);
    }
}
