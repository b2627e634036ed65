package com.meldelia.levelup.ui.screen.completedorder.v3.view;

import android.content.ComponentCallbacks;

import androidx.activity.k_2;

import v00.i_2;

import u00.a_2;

public final class CompletedOrderV3ViewModelLookup extends i_2 implements a_2 {
    public final a_2 initializer;
    public final ComponentCallbacks callbacks;

    public CompletedOrderV3ViewModelLookup(a_2 function0, ComponentCallbacks componentCallbacks) {
        super(0);
        this.initializer = function0;
        this.callbacks = componentCallbacks;
    }

    /**
     * The initializer runs on every call. Its non-null result is used; a null initializer or a
     * null result falls back to k_2.R0 on the callbacks.
     */
    @Override
    public final Object invoke() {
        i20.a_2 invoke;
        a_2 initializer = this.initializer;
        return (initializer != null && (invoke = (i20.a_2) initializer.invoke()) != null)
            ? invoke : k_2.R0(this.callbacks);
    }
}
