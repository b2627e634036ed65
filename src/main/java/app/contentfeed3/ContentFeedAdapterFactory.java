/*
 * Koin definition lambda that builds a new RecentOrderItemFactory each time it is invoked. It
 * null-checks the resolving scope and the definition parameters but reads neither.
 */
package app.contentfeed3;

import app.feed.campaign.RecentOrderItemFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ContentFeedAdapterFactory extends Lambda implements Function2 {
    public static final ContentFeedAdapterFactory INSTANCE = new ContentFeedAdapterFactory();

    public ContentFeedAdapterFactory() {
        // Arity 2 matches the (scope, parameters) pair Koin passes to a definition.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new RecentOrderItemFactory();
    }
}
