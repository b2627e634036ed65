/*
 * Koin definition lambda returning a new FeedErrorItemFactory on every call. The scope and
 * parameters are null-checked but not otherwise used, so the product gets no injected
 * dependencies.
 */
package app.contentfeed3;

import app.contentfeed.items.FeedErrorItemFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ContentFeedErrorFactory extends Lambda implements Function2 {
    public static final ContentFeedErrorFactory INSTANCE = new ContentFeedErrorFactory();

    public ContentFeedErrorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing is looked up here, so this definition cannot fail on a missing binding.
        return new FeedErrorItemFactory();
    }
}
