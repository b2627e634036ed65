package menusearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.api.MenuRepository;
import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;
import app.campaign.CartItemDao;
import app.campaign.IxleTraConfigurationDao;
import app.zalvevel.CartManager;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import menu2.MenuSettings;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;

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
 * The search rules of MenuSearchController.searchMenu on the menu of seed location 101 (loaded
 * through MenuManager from the stand-in server), with the settings from the app's resources
 * (description and option matches off, timescoping off).
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuSearchRulesTest {

    /** The cart tables are never touched by searchMenu. */
    private static final IxleTraConfigurationDao NO_CONFIGURATION = (IxleTraConfigurationDao) java.lang.reflect.Proxy.newProxyInstance(
            MenuSearchRulesTest.class.getClassLoader(), new Class<?>[] {IxleTraConfigurationDao.class}, (proxy, method, args) -> {
                // Every call on this proxy throws, with the method's name in the message, so any
                // path through the search that touches the cart configuration fails the test at
                // once.
                throw new UnsupportedOperationException(method.getName());
            });

    private static final CartItemDao NO_ITEMS = (CartItemDao) java.lang.reflect.Proxy.newProxyInstance(
            MenuSearchRulesTest.class.getClassLoader(), new Class<?>[] {CartItemDao.class}, (proxy, method, args) -> {
                // Cart item reads and writes fail the same way.
                throw new UnsupportedOperationException(method.getName());
            });

    /**
     * Stands in for the ThemeColors scheduler provider: all three accessors return the trampoline
     * scheduler, so Rx work runs on the calling thread and results are ready before the call
     * returns.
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

    private MenuSearchController controller;

    private Menu menu;

    @Before
    public void setUp() throws Exception {
        // Port 0 leaves the choice of port to the server; server.port() reads it back for the base
        // URL.
        server = ApiServer.start(0);
        final Context context = RuntimeEnvironment.getApplication();
        // The menu settings come from the app's resources, which set the search switches the class
        // comment lists.
        final MenuSettings settings = new MenuSettings(new ResourcesConfigurationStorage(context));
        // searchMenu does not read the cart; the use case is only held.
        controller = new MenuSearchController(new CartStateUseCase(new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)),
                NO_CONFIGURATION, NO_ITEMS, SCHEDULERS, new TipDefaults(context))), settings, SCHEDULERS);

        // Built the same way as StandInMenu.retrofit: loopback address, the app's Gson setup and
        // the RxJava2 call adapter.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Seed location 101's pickup menu URL is what MenuManager is given to load.
        final String menuUrl = retrofit.create(LocationsApi.class).getLocation(101L).blockingGet().getPickupMenuUrl();
        final MenuManager manager = new MenuManager(new MenuRepository(retrofit.create(MenuApi.class)));
        // Blocks until MenuManager emits its first Menu2 result, skipping any other result types
        // on the way.
        menu = ((MenuManager.Result.Menu2) Observable.just(new MenuManager.Action(menuUrl, false)).compose(manager.transformer())
                .filter(result -> result instanceof MenuManager.Result.Menu2).blockingFirst()).menu;
    }

    @After
    public void tearDown() throws Exception {
        // Each test gets its own server, so stopping it here frees the port and the server's
        // resources.
        server.stop();
    }

    private List<String> search(final String query) {
        final List<String> names = new ArrayList<>();
        // The second argument pairs the current time with a time zone as the ordering context for
        // the search.
        for (final MenuSearchItem item : controller.searchMenu(menu, query, new Pair<>(System.currentTimeMillis(), "America/New_York")).items) {
            names.add(item.menuItem.getName());
            // Timescoping is off, so every match counts as available.
            assertTrue(item.isAvailable);
        }
        return names;
    }

    @Test
    public void filtersByNameIgnoringCase() {
        // The upper-case query still matches, and only one item's name contains "berry".
        assertEquals(java.util.Arrays.asList("Berry Blast"), search("BERRY"));
    }

    @Test
    public void nameMatchesAreSortedByName() {
        // "Green Machine" comes first in the menu, "Citrus Sunrise" second.
        assertEquals(java.util.Arrays.asList("Citrus Sunrise", "Green Machine"), search("i"));
    }

    @Test
    public void descriptionsAndOptionsAreNotSearchedByDefault() {
        // "Kale" is only in Green Machine's description and "Chia" only in Berry Blast's options.
        assertTrue(search("kale").isEmpty());
        // An empty result here shows that option text is not searched either.
        assertTrue(search("chia").isEmpty());
    }
}
