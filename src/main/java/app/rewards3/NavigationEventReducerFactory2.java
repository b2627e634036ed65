/*
 * A Koin definition body that returns a new FeedErrorStateMapper on each call and needs nothing
 * from the scope or the parameters. RewardsAvailableModuleDefinition registers it as the
 * NavEventMapper under availableNavigationEventReducer, and RewardsViewModelFactory2 looks it up
 * there.
 */
package app.rewards3;

import app.rewards.mapping.FeedErrorStateMapper;

public final class NavigationEventReducerFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigationEventReducerFactory2 INSTANCE = new NavigationEventReducerFactory2();

    public NavigationEventReducerFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both arguments are checked only for null; neither is used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FeedErrorStateMapper();
    }
}
