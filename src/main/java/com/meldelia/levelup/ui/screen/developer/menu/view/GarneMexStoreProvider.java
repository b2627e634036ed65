package com.meldelia.levelup.ui.screen.developer.menu.view;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

/**
 * Takes no arguments; every invoke calls parametersOf on the stored callbacks afresh and caches nothing.
 */
public final class GarneMexStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(callbacks);
    }

    public GarneMexStoreProvider(final ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    public final ComponentCallbacks callbacks;
}
