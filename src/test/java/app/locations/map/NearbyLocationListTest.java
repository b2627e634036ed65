/*
 * Calls LocationsApi directly on a local ApiServer, reads each page's next link from the response
 * headers with LinkHeaders, and collects every page. The collected locations go into
 * LocationListReducer with one favourite. The test then checks the layout: a header, the
 * favourite, a header, and the remaining locations nearest first with formatted distances. The
 * miles helper recomputes the distances independently with HaversineDistance.
 */
package app.locations.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LinkHeaders;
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

import app.map3.ContextDistanceFormatter;
import app.map3.DistanceCalculator;
import app.map3.MapViewState;
import app.map4.LocationListItem;
import evdafen.HaversineDistance;
import kotlin.Pair;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Nearby pickup locations from the stand-in server through the app's LocationsApi, paged by the Link
 * header (LinkHeaders), and listed by the map list reducer: favorites first, then the nearby ones
 * by Haversine distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class NearbyLocationListTest {

    /** The device, near the "Downtown" location. */
    private static final double LAT = 39.80;
    private static final double LNG = -89.64;

    private ApiServer server;
    private LocationsApi api;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        // The interceptor adds the Accept and API-key headers to every request, including the
        // next-page URLs fetched by getLocationsByUrl.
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
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Every page, following the next link until there is none. */
    private List<Location> allPages(final List<String> nextLinks) {
        final List<Location> all = new ArrayList<>();
        // First page: app 1 near the device, pickup only, with the last two filters left null.
        Response<List<Location>> page = api.getAppLocations(1L, LAT, LNG, "pickup", null, null).blockingGet();
        while (true) {
            // The page body is added before the link is read, so the last page's locations are
            // included too.
            all.addAll(page.body());
            // A null link marks the last page.
            final String next = LinkHeaders.getNextLink(page);
            // Every link is recorded, including the final null, so the list has one entry per
            // page. Three locations at two per page make two pages, so the list reads [next link,
            // null].
            nextLinks.add(next);
            if (next == null) {
                return all;
            }
            // Later pages use the full URL taken from the header.
            page = api.getLocationsByUrl(next).blockingGet();
        }
    }

    @Test
    public void pagingFollowsTheLinkHeader() {
        final List<String> nextLinks = new ArrayList<>();
        final List<Location> all = allPages(nextLinks);
        // Seed: three locations, two a page.
        assertEquals(2, nextLinks.size());
        assertNotNull(nextLinks.get(0));
        // The first link points to the second page; the link text doubles as the failure message.
        assertTrue(nextLinks.get(0), nextLinks.get(0).contains("page=2"));
        assertNull(nextLinks.get(1));
        assertEquals(3, all.size());
    }

    @Test
    public void favoritesFirstThenNearbyByDistance() {
        final List<Location> nearby = allPages(new ArrayList<>());
        // The farthest one ("Airport", 103) is the user's favorite.
        Location favorite = null;
        for (final Location location : nearby) {
            if (location.getId() == 103L) {
                favorite = location;
            }
        }
        // Guards against passing a null favourite to the reducer.
        assertNotNull(favorite);

        final DistanceCalculator distances =
                new DistanceCalculator(new ContextDistanceFormatter(RuntimeEnvironment.getApplication()));
        final MapViewState state = new LocationListReducer(Collections.singletonList(favorite), true, distances,
                nearby, false, new Pair<>(LAT, LNG)).reduce(new MapViewState());

        final List<LocationListItem> items = state.listItems;
        // Five items: a header, the favourite, a header, and the two remaining nearby locations.
        // The favourite is not listed again among the nearby ones, so three locations become two.
        assertEquals(5, items.size());
        assertTrue(items.get(0) instanceof LocationListItem.HeaderItem);
        final LocationListItem.LocationItem first = (LocationListItem.LocationItem) items.get(1);
        assertEquals(103L, first.location.getId());
        assertTrue(first.isFavorite);
        assertTrue(items.get(2) instanceof LocationListItem.HeaderItem);

        // The rest is nearest first by Haversine distance from the device, the favorite not repeated.
        final LocationListItem.LocationItem second = (LocationListItem.LocationItem) items.get(3);
        final LocationListItem.LocationItem third = (LocationListItem.LocationItem) items.get(4);
        assertFalse(second.isFavorite);
        assertEquals(101L, second.location.getId());
        assertEquals(102L, third.location.getId());
        // Nearest first: the distance of 101 must not exceed that of 102.
        assertTrue(miles(second.location) <= miles(third.location));
        // The expected label is miles to one decimal in the US locale; for example, 1.26 miles
        // reads "1.3 mi".
        assertEquals(String.format(java.util.Locale.US, "%.1f mi", miles(second.location)), second.distanceFromUser);
        // The reducer copies the device position into the state.
        assertEquals(new Pair<>(LAT, LNG), state.userLatLng);
    }

    /**
     * Distance in miles from the device constants, computed straight from HaversineDistance rather
     * than through DistanceCalculator.
     */
    private static float miles(final Location location) {
        return HaversineDistance.INSTANCE.distanceInMiles(LAT, LNG, location.getLatitude(), location.getLongitude());
    }
}
