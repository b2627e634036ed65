/*
 * Koin definition lambda that produces a new DefaultCustomProgressFactory on each call,
 * null-checking the scope and parameters without reading either.
 */
package app.contentfeed3;

import app.feed.campaign.DefaultCustomProgressFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ListItemFactory extends Lambda implements Function2 {
    public static final ListItemFactory INSTANCE = new ListItemFactory();

    public ListItemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing is resolved from the scope, so no binding can be absent here.
        return new DefaultCustomProgressFactory();
    }
}
