package ordering;

import static org.junit.Assert.assertEquals;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.ui.screen.menusearch.view.MenuSearchActivity;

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
            OrderRoute.reviewOrderFromTab(j);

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

    /** From the menu's toolbar a person searches the menu: "sunrise" finds Citrus Sunrise, "pizza" nothing. */
    @Test
    public void aPersonSearchesTheMenu() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            OrderRoute.menuFromTab(j);
            j.draw("menu-search-button");
            j.menu(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_order_ahead_menu_search);
            j.on(MenuSearchActivity.class);
            j.type(androidx.appcompat.R.id.search_src_text, "sunrise");
            j.find("Citrus Sunrise");
            j.draw("menu-search");
            j.type(androidx.appcompat.R.id.search_src_text, "pizza");
            j.find("No results");
            j.draw("menu-search-none");
        }
    }
}
