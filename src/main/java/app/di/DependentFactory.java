package app.di;

import app.campaign.PaymentTokenDao;
import app.zalvevel.PaymentTokenLocalRepository;
import ui.theme.ThemeColors;

public final class DependentFactory extends v00.i_2 implements u00.p {

    public static final DependentFactory INSTANCE = new DependentFactory();

    public DependentFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // Both dependencies are resolved with no qualifier, and their order must match the
        // PaymentTokenLocalRepository constructor.
        return new PaymentTokenLocalRepository((PaymentTokenDao)scope.a(
                v00.w_2.a(PaymentTokenDao.class), null,null),
                (ThemeColors)scope.a(v00.w_2.a(ThemeColors.class),null,null));

    }
}
