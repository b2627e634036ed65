/*
 * Koin factory body registered by FaqModule under viewStateQualifier. After non-null checks on its
 * scope and parameters, it returns a new LoadingStateMapper, the ViewStateMapper that
 * FaqViewModelFactory passes to FaqActivityViewModel.
 */
package faq.di;

import app.navigation13.LoadingStateMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new LoadingStateMapper();
    }
}
