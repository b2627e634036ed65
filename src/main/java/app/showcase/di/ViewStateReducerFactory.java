/*
 * Koin definition function that returns a new ShowcaseStateMapper on each call; the scope and
 * parameters are only null-checked. ShowcaseModule registers it as the ViewStateMapper under the
 * showcase reducer qualifier, which ShowcaseViewModelFactory resolves.
 */
package app.showcase.di;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import showcase.ui.ShowcaseStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Showcase view state reducer factory.
 */
public final class ViewStateReducerFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    /**
     * ViewStateReducerFactory constructor.
     */
    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope defineBean = (Scope) p1;
        DefinitionParameters parametersHolder = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder,
                "it");
        return new ShowcaseStateMapper();
    }
}
