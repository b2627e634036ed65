package faq.di;

import androidx.activity.j_2;

import app.nav.NavigationRouterHolder;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function2;

import parameters.ParametersHolder;

import kotlin.jvm.internal.Lambda;

import scope.Scope;

/**
 * Supplies NavigationRouterHolder for the factory definition in FaqRepositoryModule. Each holder
 * wraps a ResultHandler, so the lookup must be able to provide one.
 */
public final class FaqDataFactory extends Lambda implements Function2 {
    public static final FaqDataFactory INSTANCE = new FaqDataFactory();

    public FaqDataFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new NavigationRouterHolder((ResultHandler) j_2.f((Scope) obj, "$this$factory", (ParametersHolder) obj2, "<name for destructuring parameter 0>", ResultHandler.class, 0));
    }
}
