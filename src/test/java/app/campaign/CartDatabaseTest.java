/*
 * Inserts two menu items with chosen options into the cart tables through CartItemDao and
 * CartItemMappingKt, then reads rows back, deletes them, and drives CartManager over the same
 * tables. loadMenu fetches the menu over HTTP from the ApiServer that setUp starts, so setUp must
 * run before any helper. The DAO and CartManager both come from one AppDataProvider on one driver,
 * so rows written through the DAO are what CartManager loads. Amounts are integers: Green Machine
 * 799 plus Large 200 is 999, twice 1998; Berry Blast 899 plus Protein 150 twice and Chia 100 is
 * 1299.
 */
package app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.MenuRepository;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;

import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import app.zalvevel.CartManager;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import menu.BundleKeys;
import io.reactivex.schedulers.Schedulers;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Puts menu items from the stand-in server's menu, with options, in the cart tables of levelup-sdk.db
 * (IxleTraCartItem.withSelections, CartItemMappingKt, the cart item queries), reads the cart back
 * with its total, and clears it.
 */
@RunWith(RobolectricTestRunner.class)
public final class CartDatabaseTest {

    /**
     * Started on port 0 in setUp, so the system picks a free port, which loadMenu reads back
     * through port().
     */
    private ApiServer server;

    private SqlDriver driver;

    /**
     * The tests and CartManager share this DAO, so inserts made by the helper are the rows
     * CartManager loads.
     */
    private CartItemDao cartItems;

    private CartManager cartManager;

    /**
     * Runs the cart's database work on the calling thread.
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

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        final Context context = RuntimeEnvironment.getApplication();
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // The database as the app's Koin definition builds it, with its column adapters.
        final AppDataProvider database = BundleKeys.resolveService(driver);
        // The database's getter for the cart item queries.
        cartItems = database.getUserStore();
        // The database's getter for the configuration queries.
        cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(), cartItems,
                SCHEDULERS, new TipDefaults(context));
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    private Menu loadMenu() {
        // The Gson instance comes from ApiGsonBuilder so the menu JSON is parsed with the app's
        // own rules, and the RxJava2 adapter lets getMenu return a Single.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // blockingGet waits for the Single, so the menu is fully loaded before items are picked
        // from it; a failed request throws here.
        return new MenuRepository(retrofit.create(MenuApi.class)).menuApi.getMenu("v15/menus/1").blockingGet();
    }

    /**
     * Returns a mutable HashMap, so callers can add more option ids, as the Berry Blast boosts do.
     */
    private static Map<Long, Integer> options(final long id, final int quantity) {
        final Map<Long, Integer> map = new HashMap<>();
        map.put(id, quantity);
        return map;
    }

    private List<IxleTraCartItem> readCart() {
        final List<IxleTraCartItem> items = new ArrayList<>();
        // Rows come back in the order the get query returns them; the tests index into this list
        // expecting insertion order.
        for (final IxleTraCartItemEntity entity : cartItems.get().executeAsList()) {
            items.add(CartItemMappingKt.toIxleTraCartItem(entity));
        }
        return items;
    }

    private void addGreenMachineAndBerryBlast() {
        final Menu menu = loadMenu();
        // The first item of each of the first two categories; the tests depend on these positions
        // in the served menu.
        final MenuItem greenMachine = menu.getCategories().get(0).getItems().get(0);
        final MenuItem berryBlast = menu.getCategories().get(1).getItems().get(0);
        // Option 5021 with quantity 2 and option 5022 with quantity 1 share one map, so both
        // belong to a single cart item.
        final Map<Long, Integer> boosts = options(5021L, 2);
        boosts.put(5022L, 1);
        CartItemMappingKt.insertCartItems(cartItems, Arrays.asList(
                // Large (200) on 799, twice.
                IxleTraCartItem.withSelections(greenMachine, null, options(5012L, 1), 2, null),
                // Protein (150) x2 and Chia (100) on 899.
                IxleTraCartItem.withSelections(berryBlast, null, boosts, 1, "Less ice")));
    }

    @Test
    public void addsItemsWithOptionsAndReadsTheCartTotal() {
        addGreenMachineAndBerryBlast();

        final List<IxleTraCartItem> cart = readCart();
        assertEquals(2, cart.size());
        assertEquals("Green Machine", cart.get(0).getName());
        assertEquals("Large", cart.get(0).getDescription());
        // 999 per Green Machine with Large, times quantity 2, gives 1998, so the stored amount is
        // the line total including quantity.
        assertEquals(1998L, cart.get(0).getAmount().getAmount());
        assertEquals(Integer.valueOf(1), cart.get(0).getOptionIdsToQuantities().get(5012L));
        assertEquals("Less ice", cart.get(1).getSpecialInstructions());
        assertEquals(Integer.valueOf(2), cart.get(1).getOptionIdsToQuantities().get(5021L));
        long total = 0;
        for (final IxleTraCartItem item : cart) {
            total += item.getAmount().getAmount();
        }
        // Summed from the line amounts: 1998 plus 1299 is 3297.
        assertEquals(1998L + 1299L, total);
    }

    @Test
    public void clearingTheCartEmptiesTheTable() {
        addGreenMachineAndBerryBlast();
        // Deleting by the row id of the first item read back removes only that row.
        cartItems.deleteCartItem(readCart().get(0).getId());
        assertEquals(1, readCart().size());

        cartItems.clear();

        assertTrue(readCart().isEmpty());
    }

    @Test
    public void cartManagerBuildsTheCartAndItsOrderAndRefreshEmptiesIt() {
        addGreenMachineAndBerryBlast();
        // blockingFirst takes the first emission of loadCart and disposes the rest.
        final CartManager.Result empty = cartManager.loadCart().blockingFirst();
        // The schema's row has no location yet, so there is no order.
        assertEquals(2, empty.cart.getItems().size());
        // The cart's total price equals the sum of its two line amounts, 3297.
        assertEquals(1998L + 1299L, empty.cart.getTotalPrice().getAmount());
        assertEquals(null, empty.cart.getOrder());

        // The lambda must return Unit because it is a Kotlin function type; blockingAwait waits
        // until the write has finished.
        cartManager.updateConfiguration(dao -> {
            dao.setCartLocationId(1L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
        final Cart cart = cartManager.loadCart().blockingFirst().cart;
        assertEquals(OrderConveyance.FulfillmentType.PICKUP, cart.getConfiguration().getFulfillmentType());
        // Once a location id is stored, the cart gets an order carrying that id and both items.
        assertEquals(1L, cart.getOrder().getLocationId());
        assertEquals(2, cart.getOrder().getItems().size());

        // After refreshCart with all three flags true completes, the next load finds no items.
        cartManager.refreshCart(true, true, true).blockingAwait();

        assertTrue(cartManager.loadCart().blockingFirst().cart.isEmpty());
    }
}
