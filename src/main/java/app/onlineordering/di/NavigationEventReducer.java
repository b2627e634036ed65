/*
 * Koin definition function that returns a new NavigationEventMapper on every call.
 * OnlineOrderingModule registers it as a factory under navigationReducerKey.
 */
package app.onlineordering.di;

import ordering.navigation.NavigationEventMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NavigationEventReducer extends Lambda implements Function2 {
    public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

    public NavigationEventReducer() {
        // Arity 2: Koin invokes it with the scope as receiver plus the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Both arguments must be non-null; a null throws before the mapper is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj, "it");
        return new NavigationEventMapper();
    }


}
