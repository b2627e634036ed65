/*
 * Koin factory body that wraps the scope's Android context in an ordering.ContextHolder, the
 * counterpart of the app.checkout3 one built by ReviewOrderDependencyFactory.
 * ReviewOrderSummaryFactory2 needs both, and ReviewOrderModule keeps them apart by class.
 */
package app.revieworder2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ordering.ContextHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderPriceFactory extends Lambda implements Function2 {
    public static final ReviewOrderPriceFactory instance = new ReviewOrderPriceFactory();

    public ReviewOrderPriceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
