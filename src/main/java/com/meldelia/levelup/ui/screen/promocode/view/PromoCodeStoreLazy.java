package com.meldelia.levelup.ui.screen.promocode.view;

import android.content.ComponentCallbacks;

import androidx.activity.k_2;

import kotlin.jvm.internal.Lambda;

/**
 * Has no initializer, so every invoke derives the value from the callbacks alone.
 */
public final class PromoCodeStoreLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public PromoCodeStoreLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return k_2.R0(this.callbacks);
    }
}
