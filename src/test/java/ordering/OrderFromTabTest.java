package ordering;

import static org.junit.Assert.assertEquals;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.zalvevel.CartManager;
import journey.Journey;

/**
 * A signed-in person orders from the Order tab: the tab shows the ordering start, they pick the
 * nearest location on the map, view the menu, add a Large Green Machine twice with instructions
 * and a Berry Blast, and open checkout from the menu's review button. The cart the app stored
 * holds both items as chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class OrderFromTabTest {

    @Test
    public void aPersonFillsACartFromTheOrderTabAndOpensCheckout() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            MapPicker.standNearDowntown();
            j.tap("Order");
            j.find("Add a pickup location");
            j.draw("order-tab");
            j.tap(R.id.location_change);
            MapPicker.pickNearest(j);
            j.find("Downtown");
            j.draw("landing");

            j.tap("View menu");
            j.on(com.meldelia.levelup.ui.screen.menu.view.activity.IxleTraMenuActivity.class);
            j.tap("Green Machine");
            j.find("Size:");
            j.tap("Large");
            j.draw("item");
            j.scrollDown(R.id.levelup_menu_item_detail_list);
            j.tap(R.id.levelup_order_ahead_menu_item_detail_quantity_add);
            j.typeKeys(R.id.levelup_order_ahead_menu_item_special_instructions, "No ice please");
            j.settle();
            j.draw("item-filled");
            j.tap("Add to cart");
            j.find("Berry Blast");
            j.tap("Berry Blast");
            j.find("Add to cart");
            j.tap("Add to cart");
            j.until(() -> j.shows("Review order ($28.97)"), "the review button with the cart's total");
            j.draw("menu-with-cart");

            j.tap("Review order ($28.97)");
            j.on(com.meldelia.levelup.ui.screen.checkout.view.CheckoutActivity.class);
            j.draw("checkout");

            final CartManager cart = GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
            final List<IxleTraCartItem> items = cart.loadCart().blockingFirst().cart.getItems();
            assertEquals(2, items.size());
            assertEquals("Green Machine", items.get(0).getName());
            assertEquals(2, items.get(0).getQuantity());
            assertEquals("No ice please", items.get(0).getSpecialInstructions());
            assertEquals("Large", items.get(0).getDescription());
            assertEquals("Berry Blast", items.get(1).getName());
            assertEquals(1, items.get(1).getQuantity());
        }
    }
}
