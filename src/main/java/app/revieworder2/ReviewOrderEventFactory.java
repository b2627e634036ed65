/*
 * Koin factory body that returns a new DomainStateReducer on every call and uses the scope and
 * parameters only for their null checks. ReviewOrderModule registers it under DomainStateReducer
 * with no qualifier.
 */
package app.revieworder2;

import app.checkout3.DomainStateReducer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderEventFactory extends Lambda implements Function2 {
    public static final ReviewOrderEventFactory instance = new ReviewOrderEventFactory();

    public ReviewOrderEventFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No dependencies are resolved, so this definition cannot fail on a missing provider.
        return new DomainStateReducer();
    }
}
