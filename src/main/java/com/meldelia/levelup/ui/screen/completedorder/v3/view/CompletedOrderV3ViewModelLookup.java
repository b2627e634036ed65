package com.meldelia.levelup.ui.screen.completedorder.v3.view;

import android.content.ComponentCallbacks;

import androidx.activity.k_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CompletedOrderV3ViewModelLookup extends Lambda implements Function0 {
    public final Function0 initializer;
    public final ComponentCallbacks callbacks;

    public CompletedOrderV3ViewModelLookup(Function0 function0, ComponentCallbacks componentCallbacks) {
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
        Function0 initializer = this.initializer;
        return (initializer != null && (invoke = (i20.a_2) initializer.invoke()) != null)
            ? invoke : k_2.R0(this.callbacks);
    }
}
