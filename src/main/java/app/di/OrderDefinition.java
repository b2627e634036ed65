package app.di;

import app.zalvevel.CurrentUserRepository;
import app.campaign.UserDao;
import ui.theme.ThemeColors;

/**
 * CurrentUserRepository takes UserDao first and ThemeColors second, in constructor order.
 * RewardsLoader needs the same ThemeColors type.
 */
public final class OrderDefinition extends v00.i_2 implements u00.p {
    public static final OrderDefinition INSTANCE = new OrderDefinition();

    public OrderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new CurrentUserRepository((UserDao) scope2.a(v00.w_2.a(UserDao.class), null, null), (ThemeColors) scope2.a(v00.w_2.a(ThemeColors.class), null, null));
    }
}
