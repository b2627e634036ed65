/*
 * Loads a menu in two requests against the local ApiServer: the location with id 101 supplies its
 * pickup menu URL, and the menu is fetched from that URL through the MenuApi held by
 * MenuRepository. Both APIs come from one Retrofit built with the app's Gson setup and RxJava2
 * adapters, and blockingGet turns each reply into a plain value.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads the pickup menu of a location from the stand-in API server through the app's MenuApi held
 * by MenuRepository, with the app's Gson setup.
 */
public final class MenuLoadTest {

    private ApiServer server;

    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // Every request carries the JSON Accept header and the API key header.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key").build()))
                .build();
        // The base URL ends in a slash, which Retrofit requires of a base URL.
        retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheLocationsPickupMenu() {
        final Location location = retrofit.create(LocationsApi.class).getLocation(101L).blockingGet();
        final MenuRepository repository = new MenuRepository(retrofit.create(MenuApi.class));

        // The menu URL comes from the location reply rather than being built here, so the test
        // also checks that the two replies link up.
        final Menu menu = repository.menuApi.getMenu(location.getPickupMenuUrl()).blockingGet();

        assertEquals(1L, menu.getId());
        assertEquals(2, menu.getCategories().size());
        final MenuCategory juices = menu.getCategories().get(0);
        assertEquals("Juices", juices.getName());
        final MenuItem greenMachine = juices.getItems().get(0);
        assertEquals("Green Machine", greenMachine.getName());
        // Prices are compared as raw long amounts: 799 for the item here, 200 for its second size
        // option below.
        assertEquals(799L, greenMachine.getPriceAmount().getAmount());
        final MenuOptionGroup size = greenMachine.getOptionGroups().get(0);
        // The size group allows only one option to be picked, and its first default option id is
        // 5011.
        assertTrue(size.isSelectOne());
        assertEquals(200L, size.getOptions().get(1).getPriceAmount().getAmount());
        assertEquals(5011L, size.getDefaultOptionIds().get(0).longValue());
    }
}
