/*
 * A Koin definition body that returns a fresh PageStateReducer and uses the scope and parameters
 * only for null checks. RewardsUiModuleDefinition registers it as the ViewStateMapper under
 * hubViewStateReducer, and RewardsListViewModelFactory fetches it by that qualifier for
 * RewardsHubViewModel.
 */
package app.rewards3;

import pagestate.PageStateReducer;

public final class PageStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PageStateReducerFactory INSTANCE = new PageStateReducerFactory();

    public PageStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PageStateReducer();
    }
}
