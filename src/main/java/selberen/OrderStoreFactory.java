package selberen;

import l20.Scope;
import menu2.MenuSettings;
import minerix.FulfillmentOptionFactory;
import u00.Function2;
import v00.Lambda;
import v00.Reflection;

/**
 * Builds FulfillmentOptionFactory from the unqualified MenuSettings. SelbeRenModule binds the
 * result, and SelbeRenViewStateReducer consumes it.
 */
public final class OrderStoreFactory extends Lambda implements Function2 {
    public static final OrderStoreFactory INSTANCE = new OrderStoreFactory();

    public OrderStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new FulfillmentOptionFactory((MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }
}
