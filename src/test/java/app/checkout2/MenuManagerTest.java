/*
 * Runs MenuManager against a local ApiServer without Robolectric, using a plain Retrofit client
 * that adds a JSON Accept header and an API key header to each request. Each test builds its own
 * manager around a MenuRepository. One test pushes a single Action through transformer(); the
 * others feed actionSubject and watch state. The tests wait with awaitCount and a five-second
 * timeout before reading values, then check that Loading precedes each result.
 */
package app.checkout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.MenuRepository;
import app.zalvevel.MenuSubjects;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads the pickup menu of seed location 101 through MenuManager against the stand-in API server.
 */
public final class MenuManagerTest {

    private ApiServer server;

    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // Requests carry only the API key and no user token.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key").build()))
                .build();
        // Here the Gson converter is used directly, not wrapped in UnwrappingConverterFactory.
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

    private MenuManager manager() {
        return new MenuManager(new MenuRepository(retrofit.create(MenuApi.class)));
    }

    @Test
    public void loadsTheLocationsMenuAfterLoading() throws Exception {
        // The menu URL is read from location 101's own record, so the menu path is not written
        // into the test.
        final Location location = retrofit.create(LocationsApi.class).getLocation(101L).blockingGet();
        final MenuManager manager = manager();

        final TestObserver<MenuManager.Result> results = Observable.just(new MenuManager.Action(location.getPickupMenuUrl(), false))
                .compose(manager.transformer()).test();
        // Waits up to 5000 ms for two values, Loading and the menu; the empty Runnable is the wait
        // strategy, so it polls without pausing.
        results.awaitCount(2, () -> { }, 5000);

        results.assertValueAt(0, MenuManager.Result.Loading.INSTANCE);
        final MenuManager.Result.Menu2 loaded = (MenuManager.Result.Menu2) results.values().get(1);
        assertEquals(1L, loaded.menu.getId());
        assertEquals("Juices", loaded.menu.getCategories().get(0).getName());
        // The loaded menu is also published to the shared menu subject.
        assertSame(loaded.menu, MenuSubjects.menuSubject.getValue());
    }

    @Test
    public void sameUrlIsNotReloadedUnlessForced() throws Exception {
        final String url = retrofit.create(LocationsApi.class).getLocation(101L).blockingGet().getPickupMenuUrl();
        final MenuManager manager = manager();
        // state is subscribed before any action is sent, so no result can be missed.
        final TestObserver<MenuManager.Result> results = manager.state.test();

        manager.actionSubject.onNext(new MenuManager.Action(url, false));
        results.awaitCount(2, () -> { }, 5000);
        // A second unforced action for the same URL must add nothing; the 200 ms sleep gives it
        // time to emit if it were going to.
        manager.actionSubject.onNext(new MenuManager.Action(url, false));
        Thread.sleep(200);
        assertEquals(2, results.values().size());

        // With the flag set to true the same URL loads again, adding a second Loading and a second
        // Menu2.
        manager.actionSubject.onNext(new MenuManager.Action(url, true));
        results.awaitCount(4, () -> { }, 5000);
        results.assertValueAt(2, MenuManager.Result.Loading.INSTANCE);
        assertTrue(results.values().get(3) instanceof MenuManager.Result.Menu2);
    }

    @Test
    public void aMissingMenuBecomesAnError() {
        final MenuManager manager = manager();
        final TestObserver<MenuManager.Result> results = manager.state.test();

        // Menu id 999999 does not exist on the server, so the second value must be an Error
        // result.
        manager.actionSubject.onNext(new MenuManager.Action("http://127.0.0.1:" + server.port() + "/v15/menus/999999", false));
        results.awaitCount(2, () -> { }, 5000);

        assertTrue(results.values().get(1) instanceof MenuManager.Result.Error);
    }
}
