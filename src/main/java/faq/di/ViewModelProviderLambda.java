package faq.di;


import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import support.contact.SupportNavigationEvent;

/**
 * Deferred supplier that hands the held ResultHandler to parametersOf on each invocation. Nothing runs
 * at construction.
 */
public final class ViewModelProviderLambda extends Lambda implements Function0 {
    public final ResultHandler<SupportNavigationEvent> viewModelProvider;

    public ViewModelProviderLambda(ResultHandler<SupportNavigationEvent> resultHandler) {
        super(0);
        this.viewModelProvider = resultHandler;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.viewModelProvider);
    }
}
