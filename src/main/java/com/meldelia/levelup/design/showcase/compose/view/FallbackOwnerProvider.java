/*
 * Lazily supplies Koin definition parameters. invoke asks the optional producer for parameters;
 * when there is no producer, or it returns null, invoke wraps the captured activity with
 * parametersOf instead. Both inputs are fixed at construction.
 */
package com.meldelia.levelup.design.showcase.compose.view;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Lambda;

public final class FallbackOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AppCompatActivity $this_fallbackOwner;
    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public FallbackOwnerProvider(kotlin.jvm.functions.Function0 ownerProducer, AppCompatActivity this_fallbackOwner) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_fallbackOwner = this_fallbackOwner;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 producer = this.$ownerProducer;
        // The producer's result must be DefinitionParameters or null, since any other type fails
        // this cast.
        org.koin.core.parameter.DefinitionParameters owner = producer != null ? (org.koin.core.parameter.DefinitionParameters) producer.invoke() : null;
        // Without a producer or a produced owner, fall back to the activity itself.
        return owner == null ? org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_fallbackOwner) : owner;
    }
}
