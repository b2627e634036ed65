/*
 * Creates a fresh PickupFormatter for each resolution. The scope and the parameters are checked
 * for null but not read.
 */
package selberen;

import app.pickup.PickupFormatter;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Produces a new PickupFormatter with no dependencies. SelbeRenModule binds it, and
 * SelbeRenViewStateReducer consumes it.
 */
public final class PastOrderStoreFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance that SelbeRenModule reuses for its definition.
     */
    public static final PastOrderStoreFactory INSTANCE = new PastOrderStoreFactory();

    public PastOrderStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SelbeRenViewStateReducer passes this formatter as the first LandingStateReducer
        // argument.
        return new PickupFormatter();
    }
}
