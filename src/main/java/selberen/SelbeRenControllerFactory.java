package selberen;

import checkout.ixletra.PickupCartInteractor;
import app.checkout2.OrderConfigurator;
import menu2.MenuSettings;

/**
 * Builds PickupCartInteractor from OrderConfigurator and MenuSettings, both looked up without a
 * key. The parameters passed in are not read.
 */
public final class SelbeRenControllerFactory extends v00.i_2 implements u00.p {
    public static final SelbeRenControllerFactory instance = new SelbeRenControllerFactory();

    public SelbeRenControllerFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new PickupCartInteractor((OrderConfigurator) scope.a(v00.w_2.a(OrderConfigurator.class), null, null), (MenuSettings) scope.a(v00.w_2.a(MenuSettings.class), null, null));
    }
}
