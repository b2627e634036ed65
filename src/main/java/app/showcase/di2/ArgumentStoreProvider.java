/*
 * Deferred parameter supplier: when invoked it wraps the stored ElementType2 as the single Koin
 * parameter, which ViewModelDefinitionFactory reads at index 0.
 */
package app.showcase.di2;


import app.element.ElementType2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentStoreProvider extends Lambda implements Function0 {
    public final ElementType2 argument;
    public ArgumentStoreProvider(ElementType2 argument) {
        super(0);
        this.argument = argument;
    }
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(argument);
    }
}
