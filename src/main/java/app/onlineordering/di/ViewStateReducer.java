/*
 * Koin factory function that returns a new OnlineOrderingStateMapper on every call.
 * OnlineOrderingModule registers it for ViewStateMapper under viewStateReducerKey.
 */
package app.onlineordering.di;

import ordering.navigation.OnlineOrderingStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewStateReducer extends Lambda implements Function2 {
    public static final ViewStateReducer INSTANCE = new ViewStateReducer();

    public ViewStateReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Receiver and parameters must be non-null; either being null throws before the mapper is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj, "it");
        return new OnlineOrderingStateMapper();
    }


}
