package com.meldelia.levelup.ui.screen.revieworder;

import android.content.ComponentCallbacks;


import kotlin.jvm.internal.Lambda;

/**
 * Holds the component it was built with, and every invoke passes that same component to parametersOf.
 */
public final class ComponentStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_inject;

    public ComponentStoreLambda(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_inject);
    }
}
