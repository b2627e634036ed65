/*
 * Koin definition lambda returning a fresh NavigationEventReducer. ContentFeedListModule binds it
 * as the NavEventMapper under activityNavigationReducerQualifier, which RewardsRootViewModel
 * requests.
 */
package app.contentfeed3;

import address.state2.NavigationEventReducer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class NavigationReducerFactory extends Lambda implements Function2 {
    public static final NavigationReducerFactory INSTANCE = new NavigationReducerFactory();

    public NavigationReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Constructed with no scope lookups, so a missing binding cannot make this fail.
        return new NavigationEventReducer();
    }
}
