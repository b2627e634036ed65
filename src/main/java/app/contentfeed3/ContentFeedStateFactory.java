/*
 * Koin supplier for the unqualified DomainStateReducer binding in ContentFeedModule2. On each call
 * it checks both arguments for null, then returns a new reducer.
 */
package app.contentfeed3;

import app.home2.DomainStateReducer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentFeedStateFactory extends Lambda implements Function2 {
    public static final ContentFeedStateFactory INSTANCE = new ContentFeedStateFactory();

    public ContentFeedStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The reducer takes no dependencies, so nothing is read from the scope or the parameters.
        return new DomainStateReducer();
    }
}
