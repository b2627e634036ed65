/*
 * Checks the legacy map's view model against a live ApiServer. The test builds a Retrofit
 * LocationsApi for the server's port and a MapViewModel with a fixed device position and
 * schedulers that run in place. It then records every view state and scroll event. A
 * LocateMeClicked event must yield location rows with ids 101 to 103 and a distance. A
 * ListItemClicked on the first row must yield a details state for that row's location.
 */
package mapmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.LocationRepository;
import app.checkout2.LocationStatusProvider;
import app.map3.ContextDistanceFormatter;
import app.map3.DistanceCalculator;
import app.map3.LocationState;
import app.map3.MapEvent;
import app.map3.MapViewState;
import app.map4.LocationListItem;
import app.rx.SchedulerProvider;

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
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The legacy map locates the device, lists the pickup locations the stand-in server has around it
 * (with their distance), and tapping a row opens that location's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class LegacyMapLocationsTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // Given 0 as the port; the test reads the port actually used back from server.port() when
        // building the base URL.
        server = ApiServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void locateMeListsPickupLocationsThenRowOpensDetails() {
        // Every request carries a JSON Accept header and the API key header the server expects.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key").build()))
                .build();
        // Uses the app's Gson configuration, so responses parse as they do in the app, and the
        // RxJava 2 adapter for reactive return types.
        final LocationsApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LocationsApi.class);
        final Application context = RuntimeEnvironment.getApplication();
        // The device is found at the stand-in server's pickup area.
        final android.location.Location device = new android.location.Location("gps");
        device.setLatitude(39.80);
        device.setLongitude(-89.64);
        // The location status stream emits a single Success holding this device position, so
        // locating resolves at once.
        final MapViewModel viewModel = new MapViewModel(new LocationRepository(api), 1L,
                new DistanceCalculator(new ContextDistanceFormatter(context)), false, true, new Immediate(),
                null, io.reactivex.Observable.just(new LocationStatusProvider.LocationStatus.Success(device)));

        final List<MapViewState> states = new ArrayList<>();
        final List<LocationState> details = new ArrayList<>();
        // Every emission is appended to these lists. The test reads them right after onNext
        // without waiting, so it relies on the Immediate schedulers running the work
        // synchronously.
        viewModel.getViewState().subscribe(states::add);
        viewModel.getScrollEvents().subscribe(details::add);

        viewModel.state.onNext(MapEvent.LocateMeClicked.INSTANCE);

        final List<LocationListItem.LocationItem> rows = new ArrayList<>();
        // Only the newest view state matters, and only its LocationItem rows, because listItems
        // can hold other kinds of entry.
        for (final LocationListItem item : states.get(states.size() - 1).listItems) {
            if (item instanceof LocationListItem.LocationItem) {
                rows.add((LocationListItem.LocationItem) item);
            }
        }
        assertFalse(rows.isEmpty());
        for (final LocationListItem.LocationItem row : rows) {
            // Both bounds are inclusive, so any of the ids 101, 102 or 103 passes.
            assertTrue(row.location.getId() >= 101L && row.location.getId() <= 103L);
            assertTrue(row.distanceFromUser != null);
        }

        viewModel.state.onNext(new MapEvent.ListItemClicked(rows.get(0)));
        // The cast throws ClassCastException if the last scroll event is some other LocationState,
        // and that also fails the test.
        assertEquals(rows.get(0).location,
                ((LocationState.LocationDetailsState) details.get(details.size() - 1)).location);
    }

    /**
     * Every method returns Schedulers.immediate(), so work runs on the calling thread before the
     * call returns.
     */
    private static final class Immediate implements SchedulerProvider {
        @Override
        public Scheduler mainThread() {
            return Schedulers.immediate();
        }

        @Override
        public Scheduler computation() {
            return Schedulers.immediate();
        }

        @Override
        public Scheduler backgroundComputation() {
            return Schedulers.immediate();
        }

        @Override
        public Scheduler io() {
            return Schedulers.immediate();
        }
    }
}
