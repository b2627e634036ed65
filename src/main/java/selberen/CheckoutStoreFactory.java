/*
 * Supplies a fresh CoordinatesStateFactory for each resolution. The scope and the parameters are
 * only checked for null and are never read.
 */
package selberen;

import org.koin.core.scope.Scope;
import app.menu.landing.CoordinatesStateFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Produces a new CoordinatesStateFactory with no dependencies. SelbeRenModule binds it, and
 * SelbeRenViewStateReducer consumes it.
 */
public final class CheckoutStoreFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance that SelbeRenModule reuses for its definition.
     */
    public static final CheckoutStoreFactory INSTANCE = new CheckoutStoreFactory();

    public CheckoutStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The binding is Kind.Factory, so each run of SelbeRenViewStateReducer gets its own
        // instance.
        return new CoordinatesStateFactory();
    }
}
