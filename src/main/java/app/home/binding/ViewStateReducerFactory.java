/*
 * Koin factory body for the viewStateReducer ViewStateMapper registered in HomeRepositoriesModule:
 * each call checks both arguments are non-null, resolves the unqualified DaypartGreetingHelper
 * from the scope without parameters, and wraps it in a new DomainStateViewStateMapper, which
 * HomeViewModelFactory receives as its last constructor argument.
 */
package app.home.binding;

import app.ordering.DaypartGreetingHelper;

import app.state.mapper.DomainStateViewStateMapper;

public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();
    
    public ViewStateReducerFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$viewStateReducer = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewStateReducer, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DomainStateViewStateMapper((DaypartGreetingHelper) $this$viewStateReducer.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DaypartGreetingHelper.class), null, null));
    }
    
}
