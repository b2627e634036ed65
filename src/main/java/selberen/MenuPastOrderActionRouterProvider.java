package selberen;

import androidx.fragment.app.Fragment;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;

/**
 * Supplies the router as the parameter for the adapter lookup in SelbeRenViewBinder. The router
 * is looked up without a key only when invoke runs.
 */
public final class MenuPastOrderActionRouterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final org.koin.core.scope.Scope scope;

    public MenuPastOrderActionRouterProvider(org.koin.core.scope.Scope scope, Fragment fragment) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override // u00.a_2
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuPastOrderActionRouter.class), null, new PastOrderFragmentSupplier(this.fragment)));
    }
}
