package selberen;

import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import menu.BundleKeys;
import ui.feed.CardGroupAdapter;

import java.util.Objects;

/**
 * Builds the past-order adapter. Each call ties a new MenuPastOrderActionHandler to the router
 * passed in, so taps reach that router.
 */
public final class MenuPastOrderPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SelbeRenModuleList moduleList;

    public MenuPastOrderPresenterFactory(SelbeRenModuleList selbeRenModuleList) {
        super(2);
        this.moduleList = selbeRenModuleList;
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        MenuPastOrderActionRouter menuPastOrderActionRouter = (MenuPastOrderActionRouter) androidx.activity.j_2.f((l20.b_2) obj, "$this$factory", (i20.a_2) obj2, "<name for destructuring parameter 0>", MenuPastOrderActionRouter.class, 0);
        SelbeRenModuleList selbeRenModuleList = this.moduleList;
        SelbeRenModuleList.Companion companion = SelbeRenModuleList.Companion;
        // Throws NullPointerException if the factory was built with a null module list.
        Objects.requireNonNull(selbeRenModuleList);
        return new CardGroupAdapter(BundleKeys.buildFactory(new ItemViewHolderFactoryRegistrar(new MenuPastOrderActionHandler(menuPastOrderActionRouter))));
    }
}
