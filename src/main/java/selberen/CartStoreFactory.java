package selberen;

import org.koin.core.scope.Scope;
import app.menu.landing.DeliveryFeeLabelFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Produces a new DeliveryFeeLabelFactory on each call. SelbeRenModule binds it to that type,
 * and it reads no dependencies.
 */
public final class CartStoreFactory extends Lambda implements Function2 {
    public static final CartStoreFactory INSTANCE = new CartStoreFactory();

    public CartStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeliveryFeeLabelFactory();
    }
}
