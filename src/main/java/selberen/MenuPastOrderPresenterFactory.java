/*
 * Koin factory that takes a router as parameter 0 and returns a CardGroupAdapter. All of the
 * adapter's view holder factories send row actions to a new MenuPastOrderActionHandler built
 * around that router. MenuPastOrderActionRouterProvider supplies the router at that index.
 */
package selberen;

import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import menu.BundleKeys;
import ui.feed.CardGroupAdapter;

import java.util.Objects;

public final class MenuPastOrderPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SelbeRenModuleList moduleList;

    public MenuPastOrderPresenterFactory(SelbeRenModuleList selbeRenModuleList) {
        super(2);
        this.moduleList = selbeRenModuleList;
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        MenuPastOrderActionRouter menuPastOrderActionRouter = (MenuPastOrderActionRouter) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuPastOrderActionRouter.class));
        SelbeRenModuleList selbeRenModuleList = this.moduleList;
        SelbeRenModuleList.Companion companion = SelbeRenModuleList.Companion;
        // Throws NullPointerException if the module list is null; the list is read nowhere else.
        Objects.requireNonNull(selbeRenModuleList);
        return new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new ItemViewHolderFactoryRegistrar(new MenuPastOrderActionHandler(menuPastOrderActionRouter))));
    }
}
