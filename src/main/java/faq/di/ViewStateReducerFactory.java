package faq.di;

import app.navigation13.LoadingStateMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import parameters.ParametersHolder;

import kotlin.jvm.internal.Lambda;

import scope.Scope;

/**
 * Supplies a new LoadingStateMapper for the viewStateQualifier binding in FaqModule. The
 * parameters are unused, but neither may be null.
 */
public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new LoadingStateMapper();
    }
}
