package app.di;

import rewards.RewardsLoader;
import ui.theme.ThemeColors;

/**
 * RewardsLoader takes only ThemeColors from the scope, the same type CurrentUserRepository uses.
 */
public final class SearchDefinition extends v00.i_2 implements u00.p {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    public SearchDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new RewardsLoader((ThemeColors) scope2.a(v00.w_2.a(ThemeColors.class), null, null));
    }
}
