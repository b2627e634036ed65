/*
 * Drives LocationsViewModel against the HTTP server of LocationsTestApp and checks the location
 * names in the map list. build() wires the view model to app.baseUrl and the app's database, and
 * it must run before a test subscribes to cameraLatLngState.source. Events go in through sendEvent
 * and results arrive asynchronously, so awaitList polls the observed states until the newest one
 * lists the expected number of locations. One test pages through a searched area; the other signs
 * up a user, stores the token and toggles a favourite.
 */
package checkout.locations;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.api.LocationRepository;
import app.checkout2.CartStateUseCase;
import app.checkout2.LocationSearchStore;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LoginStateProvider;
import app.config.OrderingSettings;
import app.location.FavoriteLocationsLoader;
import app.location.LocationLoader;
import app.map.MapViewState2;
import app.map5.MapSettings;
import app.ui.map.MapLocationItem;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.CartManager;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocationGeocoder;
import app.zalvevel.LocationStatusSource;
import app.zalvevel.PermissionChecker;
import app.zalvevel.UserProfileRepository;
import com.google.android.gms.location.LocationServices;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.UserApi;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import evdafen.HaversineDistance;
import io.reactivex.observers.TestObserver;
import ixletra.AndroidGeocoderProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import locationmap.LocationMapStateMapper;
import locationmap.LocationServicesOffMapper;
import locations.LocationsTestApp;
import map.nearby.DistanceCalculatorHolder;
import map.nearby.LocationMapper;
import map.nearby.MarkerFactory;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ui.theme.DefaultThemeColors;
import ui.theme.ThemeColors;

/**
 * The map list shows the pickup locations of v15/apps/{id}/locations from the stand-in server
 * (two per page there), nearest first around the searched area, and the next page when the list
 * reaches its end.
 */
@RunWith(RobolectricTestRunner.class)
public final class MapNearbyLocationsTest {
    /**
     * A new LocationsTestApp is created before each test and stopped after it; viewModel is set by
     * build().
     */
    private LocationsTestApp app;
    private LocationsViewModel viewModel;

    @Before
    public void setUp() {
        app = new LocationsTestApp();
    }

    /** The map's view model on the stand-in server, for the signed-in user of the token (or nobody). */
    private void build(String token) {
        Context context = app.context;
        // Every request gets the Accept and API-key headers; the Authorization header "token
        // <token>" is added only when a token is given.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null
                ? chain.request().newBuilder().header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key").build()
                : chain.request().newBuilder().header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + token).build())).build();
        // createWithScheduler(io) subscribes each call on an io thread, so states arrive off the
        // test thread; this is why the tests wait through awaitList.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(app.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io())).build();
        ThemeColors schedulers = new DefaultThemeColors();
        LocationRepository locations = new LocationRepository(retrofit.create(LocationsApi.class));
        UserProfileRepository users = new UserProfileRepository(retrofit.create(UserApi.class));
        ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        MapSettings mapSettings = new MapSettings(storage);
        CartManager cart = new CartManager(new FulfillmentTypeSource(storage), app.database.getPaymentStore(), app.database.getUserStore(),
                schedulers, new tips.TipDefaults(context));
        // No location permission: the list waits for the user to search an area.
        LocationStatusProvider geoLocation = new LocationStatusProvider(new LocationStatusSource(null, schedulers),
                new GeoLocationRepository(new PermissionChecker(context), LocationServices.getFusedLocationProviderClient(context)));
        // Both loaders and the search store share one LocationRepository. Login state is read from
        // the basket store through AccessTokenRepository, and LocationMapStateMapper turns the
        // results into MapViewState2.
        viewModel = new LocationsViewModel(new CartStateUseCase(cart), new LocationLoader(0, users, locations), 1,
                new LocationSearchStore(1L, locations, new LocationGeocoder(new AndroidGeocoderProvider(context), schedulers)), geoLocation,
                new LocationServicesOffMapper(), new LoginStateProvider(new AccessTokenRepository(app.database.getBasketStore(), schedulers)),
                new FavoriteLocationsLoader(users),
                new LocationMapStateMapper(mapSettings, new MarkerFactory(), new DistanceCalculatorHolder(new HaversineDistance()),
                        new LocationMapper(new HaversineDistance(), mapSettings), new OrderingSettings(storage)),
                schedulers);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Only MapLocationItem entries count; other list items are skipped, and list order is kept.
     */
    private static List<String> listedLocations(MapViewState2 state) {
        List<String> names = new ArrayList<>();
        for (Object item : state.listViewState.items) {
            if (item instanceof MapLocationItem) {
                names.add(((MapLocationItem) item).location.getName());
            }
        }
        return names;
    }

    private static List<String> awaitList(TestObserver<MapViewState2> states, int count) {
        // Waits at most 20 seconds overall.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            List<MapViewState2> values = new ArrayList<>(states.values());
            // Only the newest state is checked, so an earlier state with the right count is not
            // enough once a newer state differs.
            if (!values.isEmpty() && listedLocations(values.get(values.size() - 1)).size() == count) {
                return listedLocations(values.get(values.size() - 1));
            }
            // Waits up to 200 ms for one more emission and returns even if none arrives, so the
            // loop checks again against the deadline.
            states.awaitCount(values.size() + 1, TestObserver.TestWaitStrategy.SLEEP_10MS, 200);
        }
        // The failure message includes every state received.
        throw new AssertionError("no list of " + count + " locations in " + states.values());
    }

    @Test
    public void searchedAreaListsNearbyLocationsPageByPage() {
        // Built without a token, so nobody is signed in.
        build(null);
        TestObserver<MapViewState2> states = viewModel.cameraLatLngState.source.test();
        // With no location permission, the search only starts when an area is searched.
        viewModel.sendEvent(new MapEvent.SearchThisArea(39.8441, -89.6779));

        // The first page holds two locations, nearest first.
        assertEquals(Arrays.asList("Airport", "Riverside"), awaitList(states, 2));

        // The next page is appended after the first two, keeping their order.
        viewModel.sendEvent(MapEvent.LoadNextPage.INSTANCE);
        assertEquals(Arrays.asList("Airport", "Riverside", "Downtown"), awaitList(states, 3));
        states.dispose();
    }

    /**
     * Makes a synchronous JSON POST with no API headers and returns the response body as text.
     */
    private static String post(String url, String json) throws Exception {
        return new OkHttpClient().newCall(new okhttp3.Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build()).execute().body().string();
    }

    @Test
    public void favoriteLocationIsListedFirst() throws Exception {
        // Creates the user account that the token is then requested for.
        post(app.baseUrl + "v15/users", "{\"user\":{\"email\":\"map@example.com\",\"password\":\"secret1\"}}");
        // The token is read from access_token.token in the response.
        String token = com.google.gson.JsonParser.parseString(post(app.baseUrl + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"map@example.com\",\"password\":\"secret1\"}}"))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
        // The token is stored in the basket store before build, where AccessTokenRepository reads
        // login state.
        app.database.getBasketStore().insert(1L, token, null, null);
        build(token);
        TestObserver<MapViewState2> states = viewModel.cameraLatLngState.source.test();
        viewModel.sendEvent(new MapEvent.SearchThisArea(39.8017, -89.6437));
        // The searched point differs from the first test, so the nearest-first order differs too.
        assertEquals(Arrays.asList("Downtown", "Riverside"), awaitList(states, 2));

        // The airport becomes a favourite: it heads the list, ahead of the nearby locations.
        viewModel.sendEvent(new MapEvent.ToggleFavoriteLocation(103L));
        // After the toggle, the list grows to three with Airport ahead of the nearby locations.
        assertEquals(Arrays.asList("Airport", "Downtown", "Riverside"), awaitList(states, 3));
        states.dispose();
    }
}
