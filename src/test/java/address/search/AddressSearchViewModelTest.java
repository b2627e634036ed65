/*
 * Runs the address search view model end to end. setUp registers a user on a local ApiServer,
 * signs in for a token, builds the address API client around that token, stores the token in an
 * on-disk database, creates one saved address through AddressManager and points the Places client
 * at the same server. The test subscribes to the view state, waits for the saved address, sends a
 * search query and waits for places. The await helper polls the recorded states and idles the
 * Robolectric main looper between polls, and tearDown clears the Places property and closes the
 * database and server.
 */
package address.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import address.AddressFormatter;
import address.AddressStateReducer;
import android.app.Application;
import android.os.Looper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;
import app.api.PlacesRepository;
import app.checkout2.AddressForm;
import app.checkout2.AddressManager;
import app.checkout2.LoginStateProvider;
import app.checkout2.PlacesManager;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.selectdeliveryaddress.SelectDeliveryAddressViewState;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.ApiHolder;
import com.google.android.libraries.places.api.Places;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.PlacesSearchService;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.function.Predicate;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ui.delivery.AddressItem;
import ui.delivery.PlaceItem;
import ui.theme.ThemeColors;

/**
 * The select-address screen's view model against the stand-in server: a signed-in user's saved
 * address is listed (nickname as title), and typing a query lists the matching places.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class AddressSearchViewModelTest {

    private static final MediaType JSON = MediaType.get("application/json");

    private ApiServer server;
    private AndroidSqliteDriver driver;
    private AddressSearchViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // The base URL is built from server.port() rather than a fixed number, and it ends in a
        // slash because Retrofit rejects a base URL whose path does not.
        server = ApiServer.start(0);
        final String base = "http://127.0.0.1:" + server.port() + "/";
        final OkHttpClient plain = new OkHttpClient();
        // Registers the user first; the response is closed unread because only the side effect
        // matters, and an unclosed OkHttp response would hold its connection.
        plain.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"sa@example.com\",\"password\":\"secret12\",\"first_name\":\"S\",\"last_name\":\"A\"}}",
                JSON)).build()).execute().close();
        // Signs the same user in and cuts the token out of the JSON reply: the dotall pattern
        // spans the whole body and keeps only the hex digits after "token", so a reply of
        // {"access_token":{"token":"ab12"}} becomes ab12. If the pattern finds nothing, replaceAll
        // returns the whole body unchanged.
        final String token = plain.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"sa@example.com\",\"password\":\"secret12\"}}", JSON)).build())
                .execute().body().string().replaceAll("(?s).*\"token\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
        // Every request from this client carries the token, so calls through UserAddressApi act as
        // the signed-in user.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        final ApiHolder holder = new ApiHolder(new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(UserAddressApi.class));

        final Application context = ApplicationProvider.getApplicationContext();
        // Opens the named on-disk database with a DropAllTablesCallback over the schema; the
        // driver is kept in a field so tearDown can close it.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final IxleTraDatabaseImpl database = new IxleTraDatabaseImpl(driver, null, null, null, null, null, null, null, null, null);
        // Stores the token in the basket store, the same store the AccessTokenRepository below is
        // built on.
        database.getBasketStore().insert(1L, token, null, null);
        // All three schedulers are trampoline, which runs work on the calling thread, so the Rx
        // chains in the managers and view model run synchronously instead of moving to other
        // threads.
        final ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        final AddressManager manager = new AddressManager(holder, new LoginStateProvider(new AccessTokenRepository(database.getBasketStore(), schedulers)));
        // Creates the saved address before the view model exists. The cast types the Observable as
        // the Action base type for the transformer, and blockingLast waits for the stream to
        // finish, so the address is on the server when the view model first loads.
        Observable.just((AddressManager.Action) new AddressManager.Action.Create(new AddressForm("Springfield", "Home", "", "", "IL", "12 Elm St", "", "62701")))
                .compose(manager.transformer()).blockingLast();
        // Sends Places requests to the same server; system properties are JVM-wide, which is why
        // tearDown clears this one.
        System.setProperty(Places.BASE_URL_PROPERTY, base);
        Places.initialize(context, "stub-google-api-key");
        viewModel = new AddressSearchViewModel(
                new PlacesManager(new PlacesRepository(new PlacesSearchService(Places.createClient(context)))),
                manager,
                new AddressStateReducer(new AddressFormatter()), schedulers);
    }

    @After
    public void tearDown() {
        System.clearProperty(Places.BASE_URL_PROPERTY);
        driver.close();
        server.stop();
    }

    private static SelectDeliveryAddressViewState await(final TestObserver<SelectDeliveryAddressViewState> observer,
            final Predicate<SelectDeliveryAddressViewState> done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds plus looper work, and fails
        // at once if the stream has errored. Only the latest state is tested, so a matching state
        // that was later replaced does not count.
        for (int i = 0; i < 500; i++) {
            observer.assertNoErrors();
            if (observer.valueCount() > 0 && done.test(observer.values().get(observer.valueCount() - 1))) {
                return observer.values().get(observer.valueCount() - 1);
            }
            Thread.sleep(10);
            // Runs the work posted to the Robolectric main looper, which would not run while the
            // test thread only sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no such view state: " + observer.values());
    }

    @Test
    public void listsTheSavedAddressesThenThePlacesFound() throws InterruptedException {
        // Subscribes before any event is sent, so every state from the first load on is recorded.
        final TestObserver<SelectDeliveryAddressViewState> states = viewModel.viewState.source.test();
        // First waits for the address created in setUp; the nickname given in its form is what
        // shows as the item title.
        final SelectDeliveryAddressViewState saved = await(states, s -> !s.addresses.isEmpty());
        assertFalse(saved.showLoading);
        assertEquals(1, saved.addresses.size());
        final AddressItem item = (AddressItem) saved.addresses.get(0);
        assertEquals("Home", item.title.getText());
        assertEquals("12 Elm St", item.userAddress.getStreetAddress());

        // The typed query goes in as an event on the view model's subject, and the places come
        // back from the Places client pointed at the local server.
        viewModel.eventSubject.onNext(new AddressSearchEvent.AddressSearchQuery("main st"));
        final SelectDeliveryAddressViewState found = await(states, s -> !s.places.isEmpty());
        // Two US predictions, then the Google attribution footer.
        assertEquals(3, found.places.size());
        assertTrue(found.places.get(0) instanceof PlaceItem);
        // The first prediction's id is the same place id AddressViewModelTest opens its edit
        // screen with.
        assertEquals("place-main-100", ((PlaceItem) found.places.get(0)).prediction.getPlaceId());
    }
}
