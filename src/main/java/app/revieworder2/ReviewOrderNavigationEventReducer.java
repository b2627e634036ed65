/*
 * Koin factory body that returns a new NavigationReducer each time. ReviewOrderModule registers it
 * as a NavEventMapper under the navigationReducer qualifier, so callers must pass that qualifier
 * to get it. The scope and parameters are only null-checked.
 */
package app.revieworder2;

import app.checkout3.NavigationReducer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderNavigationEventReducer extends Lambda implements Function2 {
    public static final ReviewOrderNavigationEventReducer instance = new ReviewOrderNavigationEventReducer();

    public ReviewOrderNavigationEventReducer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NavigationReducer();
    }
}
