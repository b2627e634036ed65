/*
 * Drives CartManager.performAction over a fresh cart database to add, re-quantify and remove
 * items, checking rows, totals and the last-add time after each step. Menu items are fetched from
 * the ApiServer started in setUp. Each step waits with blockingAwait and then reloads the cart, so
 * every assertion sees committed rows. With Green Machine Large at 999 and Citrus Sunrise at 699,
 * the total goes 1698, then 999 + 2097 = 3096, then 2097.
 */
package app.cart2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.CartItemAddAction;
import app.zalvevel.CartManager;
import app.zalvevel.ClearCartAction;

import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import menu.BundleKeys;
import menu.StandInMenu;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cart's own actions on the cart tables (CartManager.performAction): adding items of the stand-in server's
 * menu with their options stamps the time of the last add; changing an item's quantity replaces its row; removing
 * an item deletes its row; the cart total follows.
 */
@RunWith(RobolectricTestRunner.class)
public final class CartActionsTest {

    /**
     * Trampoline schedulers run the cart's database work on the calling thread, so each
     * blockingAwait returns only after the write.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getAccentColor() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getPrimaryColor() {
            return Schedulers.trampoline();
        }
    };

    private ApiServer server;

    private SqlDriver driver;

    /**
     * Built from one AppDataProvider, so its configuration store and cart item store share the
     * same driver.
     */
    private CartManager cart;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        cart = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    private Cart load() {
        // blockingFirst takes the cart's current state from the first emission.
        return cart.loadCart().blockingFirst().cart;
    }

    @Test
    public void addChangeTheQuantityOfAndRemoveCartItems() {
        final Menu menu = StandInMenu.load(server, 101L);
        final Map<Long, Integer> large = new HashMap<>();
        large.put(5012L, 1);
        // Taken before the add, so the stored last-add time can be checked as no earlier than the
        // start of the step.
        final long before = System.currentTimeMillis();

        // Add: Green Machine (Large) and a Citrus Sunrise.
        cart.performAction(new ClearCartAction(cart, Arrays.asList(
                IxleTraCartItem.withSelections(StandInMenu.item(menu, "Green Machine"), null, large, 1, null),
                IxleTraCartItem.withSelections(StandInMenu.item(menu, "Citrus Sunrise"), null, Collections.<Long, Integer>emptyMap(), 1, null))))
                .blockingAwait();
        Cart loaded = load();
        assertEquals(2, loaded.getItems().size());
        // Quantity 1 each: 999 plus 699 is 1698.
        assertEquals(999L + 699L, loaded.getTotalPrice().getAmount());
        assertNotNull(loaded.getConfiguration().getLastCartAddAt());
        // The last-add time only has to be at or after before; no upper bound is checked.
        assertTrue(loaded.getConfiguration().getLastCartAddAt() >= before);

        // Change quantity: the Citrus Sunrise row is replaced by one of quantity 3.
        final IxleTraCartItem citrus = loaded.getItems().get(1);
        // A CartItemAddAction on the loaded Citrus row deletes that row, as the removal step below
        // also shows, so the next action adds the item back at quantity 3.
        cart.performAction(new CartItemAddAction(cart, citrus)).blockingAwait();
        cart.performAction(new ClearCartAction(cart, Collections.singletonList(
                IxleTraCartItem.withSelections(StandInMenu.item(menu, "Citrus Sunrise"), null, Collections.<Long, Integer>emptyMap(), 3, null))))
                .blockingAwait();
        loaded = load();
        assertEquals(2, loaded.getItems().size());
        // The re-added row comes back second, after the Green Machine, with quantity 3.
        assertEquals(3, loaded.getItems().get(1).getQuantity());
        // 999 plus 3 times 699 is 3096, so the line amount scales with quantity.
        assertEquals(999L + 3 * 699L, loaded.getTotalPrice().getAmount());

        // Remove: the Green Machine goes.
        cart.performAction(new CartItemAddAction(cart, loaded.getItems().get(0))).blockingAwait();
        loaded = load();
        assertEquals(1, loaded.getItems().size());
        assertEquals("Citrus Sunrise", loaded.getItems().get(0).getName());
        // Only the Citrus line is left: 3 times 699 is 2097.
        assertEquals(3 * 699L, loaded.getTotalPrice().getAmount());
    }
}
