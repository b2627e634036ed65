/*
 * Koin factory body that wraps the ResultHandler passed as the first definition parameter in a new
 * NavigationRouterHolder, without using the scope. FaqRepositoryModule registers it as the
 * unqualified NavigationRouterHolder factory.
 */
package faq.di;


import app.nav.NavigationRouterHolder;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class FaqDataFactory extends Lambda implements Function2 {
    public static final FaqDataFactory INSTANCE = new FaqDataFactory();

    public FaqDataFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new NavigationRouterHolder((ResultHandler) ((DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class)));
    }
}
