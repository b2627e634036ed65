package menu;

import app.api.MenuRepository;
import app.checkout2.MenuManager;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test helper: loads a seed location's pickup menu from the stand-in API server through the app's MenuManager.
 */
public final class StandInMenu {

    private StandInMenu() {
    }

    /**
     * The app's own Gson setup keeps model parsing the same as in the app, and the RxJava2 adapter
     * lets API methods return Rx types that the caller can block on.
     */
    public static Retrofit retrofit(final ApiServer server) {
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Menu load(final ApiServer server, final long locationId) {
        final Retrofit retrofit = retrofit(server);
        final String menuUrl = retrofit.create(LocationsApi.class).getLocation(locationId).blockingGet().getPickupMenuUrl();
        final MenuManager manager = new MenuManager(new MenuRepository(retrofit.create(MenuApi.class)));
        // Any results that are not Menu2 are filtered out, and blockingFirst waits for the first
        // Menu2; if the stream ends without one, RxJava throws NoSuchElementException instead.
        return ((MenuManager.Result.Menu2) Observable.just(new MenuManager.Action(menuUrl, false)).compose(manager.transformer())
                .filter(result -> result instanceof MenuManager.Result.Menu2).blockingFirst()).menu;
    }

    /**
     * Searches categories and their items in menu order and returns the first item whose name
     * equals the given one exactly, with case counted.
     */
    public static MenuItem item(final Menu menu, final String name) {
        for (final MenuCategory category : menu.getCategories()) {
            for (final MenuItem item : category.getItems()) {
                if (item.getName().equals(name)) {
                    return item;
                }
            }
        }
        // No match fails the calling test with the missing name in the message.
        throw new AssertionError("no item " + name);
    }
}
