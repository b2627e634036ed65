/*
 * Checks the menu search against a real menu and an empty cart. setUp builds a SQLDelight database
 * and a CartManager over it, then builds the controller with schedulers that run synchronously. It
 * then fetches location 101's pickup menu over HTTP from the local ApiServer and turns it into a
 * Menu through MenuManager. search() runs one query through the controller and returns the matched
 * item names in order. tearDown closes the driver before stopping the server.
 */
package menusearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.MenuRepository;
import app.campaign.IxleTraCartItemEntity;
import app.campaign.IxleTraConfigurationEntity;
import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.CartManager;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import menu2.MenuSettings;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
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
 * Searches the menu of seed location 101 (loaded through MenuManager from the stand-in server) with
 * MenuSearchController, the cart coming from the cart tables and the settings from the app's
 * resources (description and option matches off).
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuSearchTest {

    /** Not read here: the cart stays empty, so no option map is stored. */
    private static final ColumnAdapter<Map<Long, Integer>, byte[]> OPTIONS_CODEC = new ColumnAdapter<Map<Long, Integer>, byte[]>() {
        @Override
        public Map<Long, Integer> decode(final byte[] bytes) {
            return Collections.emptyMap();
        }

        @Override
        public byte[] encode(final Map<Long, Integer> map) {
            return new byte[0];
        }
    };

    /**
     * Stores the fulfillment type as its enum name and reads it back with valueOf, so renaming a
     * constant makes older rows throw IllegalArgumentException on decode.
     */
    private static final ColumnAdapter<OrderConveyance.FulfillmentType, String> FULFILLMENT_CODEC = new ColumnAdapter<OrderConveyance.FulfillmentType, String>() {
        @Override
        public OrderConveyance.FulfillmentType decode(final String name) {
            return OrderConveyance.FulfillmentType.valueOf(name);
        }

        @Override
        public String encode(final OrderConveyance.FulfillmentType type) {
            return type.name();
        }
    };

    /**
     * All three methods return the trampoline scheduler, so work runs on the calling thread; that
     * is why blockingGet, blockingFirst and TestObserver see results without waiting.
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

    private MenuSearchController controller;

    private Menu menu;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the real port is read back through server.port() when building the
        // base URL, so the test never hard-codes one.
        server = ApiServer.start(0);
        final Context context = RuntimeEnvironment.getApplication();
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        final IxleTraDatabaseImpl database = new IxleTraDatabaseImpl(driver, null,
                new IxleTraCartItemEntity.CampaignDetailsQueriesFactory(OPTIONS_CODEC),
                new IxleTraConfigurationEntity.IxleTraConfigurationAdapter(null, FULFILLMENT_CODEC), null, null, null, null, null, null);
        // The cart is never filled in this test, so the controller searches against an empty cart.
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        final MenuSettings settings = new MenuSettings(new ResourcesConfigurationStorage(context));
        controller = new MenuSearchController(new CartStateUseCase(cartManager), settings, SCHEDULERS);

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Blocks on the location request for seed location 101 and keeps only its pickup menu URL,
        // which the menu request below needs.
        final String menuUrl = retrofit.create(LocationsApi.class).getLocation(101L).blockingGet().getPickupMenuUrl();
        final MenuManager manager = new MenuManager(new MenuRepository(retrofit.create(MenuApi.class)));
        // Pushes a single action through the manager's transformer and keeps the first Menu2
        // result, skipping any other result type; blockingFirst throws NoSuchElementException if
        // the stream ends without one.
        menu = ((MenuManager.Result.Menu2) Observable.just(new MenuManager.Action(menuUrl, false)).compose(manager.transformer())
                .filter(result -> result instanceof MenuManager.Result.Menu2).blockingFirst()).menu;
    }

    @After
    public void tearDown() throws Exception {
        // The driver is closed before the server is stopped, so the database is released even
        // though the server is still running.
        driver.close();
        server.stop();
    }

    private List<String> search(final String query) {
        // With trampoline schedulers the whole emission sequence has already arrived when test()
        // returns, so values() can be read at once.
        final TestObserver<MenuSearchController.SearchResult> results = controller.search(new MenuSearchController.SearchAction(menu, query)).test();
        results.assertNoErrors();
        // Only the first two emissions are checked: index 0 must be the Loading singleton and
        // index 1 must be a Success. Fewer than two values throws IndexOutOfBoundsException, and
        // any other type at index 1 throws ClassCastException.
        assertSame(MenuSearchController.SearchResult.Loading.INSTANCE, results.values().get(0));
        final List<String> names = new ArrayList<>();
        for (final MenuSearchItem item : ((MenuSearchController.SearchResult.Success) results.values().get(1)).items) {
            names.add(item.menuItem.getName());
            // Timescoping is off, so every match counts as available.
            assertTrue(item.isAvailable);
        }
        return names;
    }

    /**
     * Only "Berry Blast" may match "berry", in that order; an extra or missing match fails the
     * list comparison.
     */
    @Test
    public void searchesTheMenuByNameAtTheCartsTime() {
        // The cart is empty, so the search runs at the current time; Loading comes first.
        assertEquals(java.util.Arrays.asList("Berry Blast"), search("berry"));
    }
}
