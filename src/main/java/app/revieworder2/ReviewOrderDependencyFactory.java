/*
 * Koin factory body that wraps the scope's Android context in an app.checkout3.ContextHolder.
 * ReviewOrderModule registers it without a qualifier, and ReviewOrderSummaryFactory2 resolves it
 * as the last argument of ReviewSectionFactory.
 */
package app.revieworder2;

import app.checkout3.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderDependencyFactory extends Lambda implements Function2 {
    public static final ReviewOrderDependencyFactory instance = new ReviewOrderDependencyFactory();

    public ReviewOrderDependencyFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext needs the Koin application to have been started with an Android context.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
