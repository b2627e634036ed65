/*
 * Koin factory body that checks its scope and parameters are non-null and then returns a new
 * FaqStateMapper, resolving nothing and reading no parameter.
 */
package faq.di;

import kotlin.jvm.internal.Intrinsics;

import faq.FaqStateMapper;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ScreenStateReducerFactory extends Lambda implements Function2 {
    public static final ScreenStateReducerFactory INSTANCE = new ScreenStateReducerFactory();

    public ScreenStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FaqStateMapper();
    }
}
