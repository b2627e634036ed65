package com.meldelia.levelup.ui.screen.faq.view.feedback;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

/**
 * The producer is optional: a null producer, or one that returns null, falls back to parametersOf.
 */
public final class FaqFeedbackStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    // Uses the producer's owner when it gives one, else the owner derived from the callbacks.
    @Override
    public final Object invoke() {
        org.koin.core.parameter.DefinitionParameters invoke;
        final kotlin.jvm.functions.Function0 producer = this.ownerProducer;
        // The producer runs at most once per call, and a non-null result that is not DefinitionParameters
        // throws ClassCastException.
        return ((producer == null) || ((invoke = (org.koin.core.parameter.DefinitionParameters) producer.invoke()) == null)) ? org.koin.core.parameter.DefinitionParametersKt.parametersOf(callbacks) : invoke;
    }

    public FaqFeedbackStoreProvider(final kotlin.jvm.functions.Function0 ownerProducer, final ComponentCallbacks callbacks) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.callbacks = callbacks;
    }

    public final kotlin.jvm.functions.Function0 ownerProducer;
    public final ComponentCallbacks callbacks;
}
