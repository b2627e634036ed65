package com.meldelia.levelup.design.showcase.compose.view;

import androidx.activity.k_2;
import androidx.appcompat.app.e_2;

import kotlin.jvm.internal.Lambda;

/**
 * Lazily yields an owner: the one from the producer when it returns one, otherwise an owner
 * derived from the fallback activity.
 */
public final class FallbackOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final e_2 $this_fallbackOwner;
    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public FallbackOwnerProvider(kotlin.jvm.functions.Function0 ownerProducer, e_2 this_fallbackOwner) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_fallbackOwner = this_fallbackOwner;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 producer = this.$ownerProducer;
        i20.a_2 owner = producer != null ? (i20.a_2) producer.invoke() : null;
        // Without a producer or a produced owner, fall back to the activity itself.
        return owner == null ? k_2.R0(this.$this_fallbackOwner) : owner;
    }
}
