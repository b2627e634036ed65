/*
 * Builds Koin definition parameters on each invoke, returning the extras producer's value when a
 * producer exists and yields non-null, or else parametersOf applied to the stored component. The
 * zero-arity Lambda form makes it a Function0 that callers run with no arguments.
 */
package com.meldelia.levelup.ui.screen.wallet.views;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

public final class WalletStoreOwnerOrFallbackLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Nullable; when null, every call goes straight to the fallback.
     */
    public final kotlin.jvm.functions.Function0 $extrasProducer;
    public final ComponentCallbacks $this_viewModels;

    public WalletStoreOwnerOrFallbackLambda(kotlin.jvm.functions.Function0 function0, ComponentCallbacks componentCallbacks) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Use the producer's result when present, otherwise fall back to the component's own.
        kotlin.jvm.functions.Function0 function0 = this.$extrasProducer;
        if (function0 != null) {
            // Only null or a DefinitionParameters gets past this cast; any other value throws.
            org.koin.core.parameter.DefinitionParameters owner = (org.koin.core.parameter.DefinitionParameters) function0.invoke();
            if (owner != null) {
                return owner;
            }
        }
        // Reached for a missing producer or a null result; the component becomes the only value of
        // the returned parameters.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_viewModels);
    }
}
