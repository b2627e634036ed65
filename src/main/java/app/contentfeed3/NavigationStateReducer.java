/*
 * Koin definition lambda returning a fresh ScreenStateReducer. ContentFeedModule binds it as the
 * NavEventMapper under navigationReducerQualifier for HomeViewModel.
 */
package app.contentfeed3;

import address.state2.ScreenStateReducer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class NavigationStateReducer extends Lambda implements Function2 {
    public static final NavigationStateReducer INSTANCE = new NavigationStateReducer();

    public NavigationStateReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // The parameters are checked but never read.
        return new ScreenStateReducer();
    }
}
