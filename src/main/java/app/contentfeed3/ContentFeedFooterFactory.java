/*
 * Koin definition lambda that hands out a fresh DefaultSpendBasedPointsItemFactory on each
 * request. Its scope and parameter arguments are only checked for null.
 */
package app.contentfeed3;

import app.feed.campaign.DefaultSpendBasedPointsItemFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ContentFeedFooterFactory extends Lambda implements Function2 {
    public static final ContentFeedFooterFactory INSTANCE = new ContentFeedFooterFactory();

    public ContentFeedFooterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No collaborators are resolved, so a request for this definition never fails on an absent
        // binding.
        return new DefaultSpendBasedPointsItemFactory();
    }
}
