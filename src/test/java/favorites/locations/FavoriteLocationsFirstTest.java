package favorites.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import app.map3.MapEvent;
import app.map3.MapViewState;
import app.map4.LocationListItem;
import app.map4.MapStateProvider;
import app.zalvevel.UserRepository;
import mapmodel.MapViewModel;
import pay.PayTestSession;
import pay.ServerUser;

/**
 * On the legacy map screen's view model (built by its maker, MapStateProvider, over FavoriteLocationsModule),
 * a signed-in user marks a nearby location favourite: the id is stored in the user's
 * favorite_locations custom attribute on the stand-in server and the list shows it first, under
 * the favourites header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class FavoriteLocationsFirstTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void markedFavouriteIsStoredOnTheServerAndListedFirst() throws Exception {
        server = ServerUser.startServer();
        final String baseUrl = RequestExecutor.cachedBaseUrl;
        // Signed in, with the user cached as the app keeps it.
        final ServerUser user = ServerUser.signIn("fav@example.com");
        final UserRepository users = new UserRepository(RuntimeEnvironment.getApplication(), new EnvironmentApiService(
                RuntimeEnvironment.getApplication(), new ContextTokenProvider(RuntimeEnvironment.getApplication(), new AccountAccessTokenSource())));
        users.saveUser(users.fetchUser().toBlocking().single()).toBlocking().single();

        final MapActivity activity = Robolectric.buildActivity(MapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)).setup().get();
        // The screen's view model as its maker builds it (the activity's own one draws markers on a
        // Google map, which Robolectric never hands over).
        final MapViewModel viewModel = (MapViewModel) new MapStateProvider(activity).invoke();
        final List<MapViewState> states = new ArrayList<>();
        viewModel.getViewState().subscribe(states::add);
        // What the screen sends once its map is ready.
        viewModel.state.onNext(MapEvent.LocateMeClicked.INSTANCE);
        PayTestSession.await(() -> !rows(states).isEmpty(), "the nearby locations");
        final List<LocationListItem.LocationItem> nearby = rows(states);
        final long chosen = nearby.get(nearby.size() - 1).location.getId();
        assertTrue(nearby.size() > 1 && nearby.get(0).location.getId() != chosen);

        viewModel.state.onNext(new MapEvent.FavoriteLocationClicked(chosen, false, true));

        PayTestSession.await(() -> rows(states).get(0).isFavorite, "the favourite listed first");
        assertEquals(chosen, rows(states).get(0).location.getId());
        assertTrue(states.get(states.size() - 1).listItems.get(0) instanceof LocationListItem.HeaderItem);
        assertEquals(String.valueOf(chosen), JsonParser.parseString(user.send("GET", "v15/users", null)).getAsJsonObject()
                .getAsJsonObject("user").getAsJsonObject("custom_attributes").get("favorite_locations").getAsString());
    }

    private static List<LocationListItem.LocationItem> rows(final List<MapViewState> states) {
        final List<LocationListItem.LocationItem> rows = new ArrayList<>();
        if (!states.isEmpty()) {
            for (final LocationListItem item : states.get(states.size() - 1).listItems) {
                if (item instanceof LocationListItem.LocationItem) {
                    rows.add((LocationListItem.LocationItem) item);
                }
            }
        }
        return rows;
    }
}

