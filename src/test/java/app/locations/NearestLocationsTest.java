/*
 * Builds a LocationsApi with Retrofit. An OkHttp interceptor adds the Accept and API-key headers
 * to every request, including next-page URLs. The api is wrapped in LocationRepository. One test
 * pages through every nearby location, then lists them through LocationListReducer with one
 * favourite. The other two run LocationLookup's transformer for a known and an unknown id. Every
 * call blocks on the test thread.
 */
package app.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.LocationRepository;
import app.checkout2.LocationLookup;
import app.locations.map.LocationListReducer;
import app.map3.ContextDistanceFormatter;
import app.map3.DistanceCalculator;
import app.map3.MapViewState;
import app.map4.LocationListItem;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Pair;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Nearby pickup locations through the app's LocationRepository (v15/apps/{id}/locations, pickup filter, next
 * page from the Link header) against the stand-in server, listed favourites first; one location looked up by
 * id through LocationLookup (v15/locations/{id}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class NearestLocationsTest {

    /**
     * The device position is used both for the server query and for the reducer's distances.
     */
    private static final double LAT = 39.80;
    private static final double LNG = -89.64;

    private ApiServer server;
    private LocationsApi api;
    private LocationRepository repository;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key").build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LocationsApi.class);
        repository = new LocationRepository(api);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nearbyPagesThroughTheRepositoryFavouritesFirst() {
        // The call NearestLocationFinder makes: pickup only, centred on the device; the flags left unset.
        LocationList page = (LocationList) LocationRepository.getAppLocations$default(repository, 1L, new Pair<>(LAT, LNG),
                LocationRepository.FulfillmentType.PICKUP, false, false, 24, null).blockingGet();
        final List<Location> nearby = new ArrayList<>(page);
        // The first page has to carry a next link, which makes the loop below run at least once.
        assertTrue(page.hasNextPage());
        while (page.hasNextPage()) {
            // Later pages are fetched from the full next-page URL. mapLocations turns each
            // response into a LocationList with its own next link.
            page = repository.mapLocations(api.getLocationsByUrl(page.getNextPageLink())).blockingGet();
            nearby.addAll(page);
        }
        assertNull(page.getNextPageLink());
        // The three locations arrive spread over the pages.
        assertEquals(3, nearby.size());

        Location favorite = null;
        for (final Location location : nearby) {
            // Picks location 103 as the favourite. If it were absent, favourite would stay null.
            if (location.getId() == 103L) {
                favorite = location;
            }
        }
        final MapViewState state = new LocationListReducer(Collections.singletonList(favorite), true,
                new DistanceCalculator(new ContextDistanceFormatter(RuntimeEnvironment.getApplication())),
                nearby, false, new Pair<>(LAT, LNG)).reduce(new MapViewState());
        // Positions 0 and 2 hold headers, as NearbyLocationListTest checks. So position 1 is the
        // favourite and position 3 is the first nearby entry.
        assertEquals(103L, ((LocationListItem.LocationItem) state.listItems.get(1)).location.getId());
        assertEquals(101L, ((LocationListItem.LocationItem) state.listItems.get(3)).location.getId());
    }

    @Test
    public void lookupGivesInProgressThenTheLocation() {
        final List<LocationLookup.Result> results = Observable.just(new LocationLookup.Action(102L))
                .compose(new LocationLookup(repository).transformer()).toList().blockingGet();
        assertEquals(2, results.size());
        // InProgress is a singleton, so identity is checked.
        assertSame(LocationLookup.Result.InProgress.INSTANCE, results.get(0));
        assertEquals(102L, ((LocationLookup.Result.Success) results.get(1)).location.getId());
    }

    @Test
    public void lookupOfAnUnknownLocationIsAnError() {
        final List<LocationLookup.Result> results = Observable.just(new LocationLookup.Action(999L))
                .compose(new LocationLookup(repository).transformer()).toList().blockingGet();
        // Only the second result is checked; for id 999 it is the Error outcome rather than
        // Success.
        assertTrue(results.get(1) instanceof LocationLookup.Result.Error);
    }
}
