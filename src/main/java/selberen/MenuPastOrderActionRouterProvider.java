package selberen;

import androidx.fragment.app.Fragment;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;

/**
 * Supplies the router as the parameter for the adapter lookup in SelbeRenViewBinder. The router
 * is looked up without a key only when invoke runs.
 */
public final class MenuPastOrderActionRouterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final l20.b_2 scope;

    public MenuPastOrderActionRouterProvider(l20.b_2 scope, Fragment fragment) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override // u00.a_2
    public final Object invoke() {
        return androidx.activity.k_2.R0(this.scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuPastOrderActionRouter.class), null, new PastOrderFragmentSupplier(this.fragment)));
    }
}
