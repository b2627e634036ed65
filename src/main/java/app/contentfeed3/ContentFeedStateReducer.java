/*
 * Koin definition lambda that returns a new LoadingStateReducer on each call.
 * ContentFeedListModule binds it as the ViewStateMapper under activityViewStateReducerQualifier,
 * where RewardsRootViewModel picks it up.
 */
package app.contentfeed3;

import address.state2.LoadingStateReducer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ContentFeedStateReducer extends Lambda implements Function2 {
    public static final ContentFeedStateReducer INSTANCE = new ContentFeedStateReducer();

    public ContentFeedStateReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // No dependencies are resolved, so a missing binding cannot make this fail.
        return new LoadingStateReducer();
    }
}
