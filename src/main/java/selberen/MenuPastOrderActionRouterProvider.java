package selberen;

import androidx.fragment.app.Fragment;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;

/**
 * Supplies the router as the parameter for the adapter lookup in SelbeRenViewBinder. The router
 * is looked up without a key only when invoke runs.
 */
public final class MenuPastOrderActionRouterProvider extends v00.i_2 implements u00.a_2 {
    public final Fragment fragment;
    public final l20.b_2 scope;

    public MenuPastOrderActionRouterProvider(l20.b_2 scope, Fragment fragment) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override // u00.a_2
    public final Object invoke() {
        return androidx.activity.k_2.R0(this.scope.a(v00.w_2.a(MenuPastOrderActionRouter.class), null, new PastOrderFragmentSupplier(this.fragment)));
    }
}
