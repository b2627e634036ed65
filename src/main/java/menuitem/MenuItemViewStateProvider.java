/*
 * Zero-argument function object that assembles the activity's ItemDetailViewModel. It builds the
 * menu settings and one repository, reads the optional menu item and cart item ids from the
 * launching intent, and wires them into a cart and a cart action handler that share that
 * repository. The same MenuSettings instance goes to the cart, the view model and the group
 * labels.
 */
package menuitem;

import android.os.BaseBundle;

import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;

import app.checkout2.MenuManager;
import app.menu.item.ItemDetailViewModel;
import app.menu.item.MenuItemGroupLabels;
import app.zalvevel.IxleTraRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import menu2.MenuSettings;
import ixletra.cart.CartActionHandler;
import ixletra.cart.IxleTraCart;

public final class MenuItemViewStateProvider extends Lambda implements Function0 {
    public final MenuItemActivity activity;

    @Override
    public final Object invoke() {
        MenuItemActivity activity = this.activity;
        MenuSettings menuSettings = activity.createInterceptors(activity);
        IxleTraRepository ixleTraRepository = new IxleTraRepository(this.activity);
        BaseBundle extras = this.activity.getIntent().getExtras();
        Long menuItemId = null;
        // containsKey is checked first because Bundle.getLong returns 0 for a missing key. A
        // missing extra or missing extras bundle therefore gives null rather than an id of 0.
        Long cartItemId = extras == null || !extras.containsKey(MenuItemActivity.cartItemIdExtra) ? null : Long.valueOf(extras.getLong(MenuItemActivity.cartItemIdExtra));
        BaseBundle extras2 = this.activity.getIntent().getExtras();
        if (!(extras2 == null || !extras2.containsKey(MenuItemActivity.menuItemIdExtra))) {
            menuItemId = Long.valueOf(extras2.getLong(MenuItemActivity.menuItemIdExtra));
        }
        IxleTraCart cart = new IxleTraCart(menuItemId, cartItemId, (MenuManager) this.activity.dependency.getValue(), menuSettings, ixleTraRepository);
        // The handler takes its cart item id from the activity's getCartItemId, not from the value
        // just read from the extras.
        CartActionHandler handler = new CartActionHandler(this.activity.getCartItemId(), ixleTraRepository);
        return new ItemDetailViewModel(menuSettings, cart, handler, this.activity.isNewItem(), new MenuItemGroupLabels(this.activity, menuSettings), this.activity.schedulers);
    }

    public MenuItemViewStateProvider(MenuItemActivity menuItemActivity) {
        super(0);
        this.activity = menuItemActivity;
    }
}
