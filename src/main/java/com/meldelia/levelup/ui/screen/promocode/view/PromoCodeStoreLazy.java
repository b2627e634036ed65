/*
 * Function0 that returns Koin DefinitionParameters wrapping the component callbacks it was given.
 */
package com.meldelia.levelup.ui.screen.promocode.view;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

public final class PromoCodeStoreLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public PromoCodeStoreLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // A new parameters object is built on each invoke, because nothing is cached.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.callbacks);
    }
}
