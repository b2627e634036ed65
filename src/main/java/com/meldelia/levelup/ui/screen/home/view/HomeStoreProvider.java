package com.meldelia.levelup.ui.screen.home.view;

import android.content.ComponentCallbacks;

import androidx.activity.k_2;

import kotlin.jvm.internal.Lambda;

/**
 * Takes no arguments; every invoke calls k_2.R0 on the stored callbacks and caches nothing.
 */
public final class HomeStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return k_2.R0(callbacks);
    }

    public HomeStoreProvider(final ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    public final ComponentCallbacks callbacks;
}
