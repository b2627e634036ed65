/*
 * Koin factory body that returns a new ButtonStateReducer. ReviewOrderModule registers it as a
 * ViewStateMapper under the buttonStateReducer qualifier, which is the one ReviewOrderStateReducer
 * requests when it builds ReviewScreenReducer.
 */
package app.revieworder2;

import app.checkout3.ButtonStateReducer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderInitialStateReducer extends Lambda implements Function2 {
    public static final ReviewOrderInitialStateReducer instance = new ReviewOrderInitialStateReducer();

    public ReviewOrderInitialStateReducer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ButtonStateReducer();
    }
}
