/*
 * Wraps the scope's MenuSettings in a new FulfillmentOptionFactory on every lookup.
 */
package selberen;

import org.koin.core.scope.Scope;
import menu2.MenuSettings;
import app.menu.landing.FulfillmentOptionFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds FulfillmentOptionFactory from the unqualified MenuSettings. SelbeRenModule binds the
 * result, and SelbeRenViewStateReducer consumes it.
 */
public final class OrderStoreFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance that SelbeRenModule reuses for its definition.
     */
    public static final OrderStoreFactory INSTANCE = new OrderStoreFactory();

    public OrderStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // MenuSettings is looked up by type alone, and RefundProcessorFactory reads it too.
        // Without an unqualified binding, Koin throws here and the landing reducer cannot be
        // built.
        return new FulfillmentOptionFactory((MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }
}
