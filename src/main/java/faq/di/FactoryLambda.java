package faq.di;


import app.nav.NavigationRouterHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Hands the held NavigationRouterHolder to parametersOf only when invoked, never at construction.
 */
public final class FactoryLambda extends Lambda implements Function0 {
    public final NavigationRouterHolder source;

    public FactoryLambda(NavigationRouterHolder navigationRouterHolder) {
        super(0);
        this.source = navigationRouterHolder;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.source);
    }
}
