package app.menusearch.di;

import app.checkout2.CartStateUseCase;
import menu2.MenuSettings;
import menusearch.MenuSearchController;
import ui.theme.ThemeColors;
import u00.p;
import v00.w_2;

/**
 * Builds a new MenuSearchController from cart state, menu settings and theme colors. The second
 * argument is cast but supplies nothing to the controller.
 */
public final class CoreComponentFactory extends v00.i_2 implements p {
    public static final CoreComponentFactory INSTANCE = new CoreComponentFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v((i20.a_2) obj2, "it");
        return new MenuSearchController((CartStateUseCase) scope.a(w_2.a(CartStateUseCase.class), null, null), (MenuSettings) scope.a(w_2.a(MenuSettings.class), null, null), (ThemeColors) scope.a(w_2.a(ThemeColors.class), null, null));
    }

    public CoreComponentFactory() {
        super(2);
    }
}
