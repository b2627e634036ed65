/*
 * Drives the edit-address view model from a picked place to a saved address. setUp repeats the
 * sign-up, sign-in and token wiring of the address search test, keeps the ApiHolder so the test
 * can read the server's addresses directly, and builds the view model with a logged-in source on
 * AddressManager, a logged-out source on the offers store and one shared LoginStateProvider. The
 * test waits for the first loaded view state, sends a create action built from its fields, waits
 * for the finish navigation event, then checks the result against the server's list.
 */
package address.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;
import app.addressmapping.AddressDetailsStateMapper;
import app.addressmapping.RewardsStateMapper;
import app.api.PlacesRepository;
import app.checkout2.AddressForm;
import app.checkout2.AddressManager;
import app.checkout2.LoginStateProvider;
import app.checkout2.PlacesManager;
import app.checkout2.UserAddressUpdater;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.deliveryaddress3.EditDeliveryAddressViewState;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.ApiHolder;
import app.zalvevel.PendingAddressRepository;
import com.google.android.libraries.places.api.Places;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.PlacesSearchService;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import delivery.EditDeliveryAddressArguments;
import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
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
import ui.deliveryaddress.NavigationEvent;
import ui.theme.ThemeColors;

/**
 * The edit-address screen's view model against the stand-in server: opened on a picked place it
 * shows the place's address, and saving creates the signed-in user's address and finishes with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class AddressViewModelTest {

    private static final MediaType JSON = MediaType.get("application/json");

    private ApiServer server;
    private AndroidSqliteDriver driver;
    /**
     * Kept beyond setUp so the test can list the user's addresses without going through the view
     * model.
     */
    private ApiHolder holder;
    private AddressViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        final String base = "http://127.0.0.1:" + server.port() + "/";
        final OkHttpClient plain = new OkHttpClient();
        plain.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"ea@example.com\",\"password\":\"secret12\",\"first_name\":\"E\",\"last_name\":\"A\"}}",
                JSON)).build()).execute().close();
        // Keeps the hex digits after "token" in the sign-in reply; if the pattern finds none,
        // replaceAll leaves the whole body as the token.
        final String token = plain.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"ea@example.com\",\"password\":\"secret12\"}}", JSON)).build())
                .execute().body().string().replaceAll("(?s).*\"token\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        holder = new ApiHolder(new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(UserAddressApi.class));

        final Application context = ApplicationProvider.getApplicationContext();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final IxleTraDatabaseImpl database = new IxleTraDatabaseImpl(driver, null, null, null, null, null, null, null, null, null);
        // Stores the token in the basket store that the AccessTokenRepository inside login reads.
        database.getBasketStore().insert(1L, token, null, null);
        // Trampoline schedulers run every chain on the calling thread, so the view model's work
        // happens synchronously within the polls below.
        final ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // One LoginStateProvider is shared by AddressManager and the view model, so both read the
        // same stored token.
        final LoginStateProvider login = new LoginStateProvider(new AccessTokenRepository(database.getBasketStore(), schedulers));
        System.setProperty(Places.BASE_URL_PROPERTY, base);
        Places.initialize(context, "stub-google-api-key");
        // Opens the screen on the place id place-main-100 with an empty UserAddress; the fields
        // shown come from that place as looked up on the local server.
        viewModel = new AddressViewModel(
                new PlacesManager(new PlacesRepository(new PlacesSearchService(Places.createClient(context)))),
                new EditDeliveryAddressArguments("place-main-100", new UserAddress()),
                new LoggedInAddressSource(new AddressManager(holder, login)),
                new LoggedOutAddressSource(new UserAddressUpdater(new PendingAddressRepository(database.getOffersStore(), schedulers))),
                new RewardsStateMapper(), login, new AddressDetailsStateMapper());
    }

    @After
    public void tearDown() {
        System.clearProperty(Places.BASE_URL_PROPERTY);
        driver.close();
        server.stop();
    }

    /**
     * Unlike the search test's helper, this scans every recorded value in order and returns the
     * first of the given type, skipping view states still flagged loading; with states [loading,
     * loaded] it returns the loaded one. It gives up after 500 polls of 10 ms with an
     * AssertionError naming the type and all values seen.
     */
    private static <T> T await(final TestObserver<T> observer, final Class<?> type) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            observer.assertNoErrors();
            for (final T value : observer.values()) {
                if (type.isInstance(value) && !(value instanceof EditDeliveryAddressViewState && ((EditDeliveryAddressViewState) value).loading)) {
                    return value;
                }
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + observer.values());
    }

    @Test
    public void createsTheAddressOfThePickedPlace() throws InterruptedException {
        // Waits for the first non-loading state: the street, city and state fields hold the picked
        // place's details and the zip is already valid.
        final EditDeliveryAddressViewState shown = await(viewModel.viewState.source.test(), EditDeliveryAddressViewState.class);
        assertEquals("100 Main Street", shown.addressFieldText);
        assertEquals("Springfield", shown.cityFieldText);
        assertEquals("IL", shown.stateFieldText);
        assertTrue(shown.validZipCode);
        assertFalse(shown.isError);

        // Subscribes to navigation before the create action is sent, so the event the save leads
        // to is recorded.
        final TestObserver<NavigationEvent> navigation = viewModel.navigationEvent.source.test();
        // The form takes its city, state, street and zip from the shown state and adds the
        // nickname Work, Front desk and Suite 4; the coordinates come from the looked-up place
        // too. The checks below find the result on the server, not only in the event.
        viewModel.eventSubject.onNext(new AddressAction.CreateAddress(new AddressForm(shown.cityFieldText, "Work", "", "Front desk",
                shown.stateFieldText, shown.addressFieldText, "Suite 4", shown.zipCodeFieldText), shown.latitude, shown.longitude));
        // The finish event carries the created address; an id above zero is the one the server
        // assigned.
        final UserAddress created = ((NavigationEvent.FinishWithResult) await(navigation, NavigationEvent.FinishWithResult.class)).address;
        assertTrue(created.getId() > 0);
        assertEquals("Work", created.getNickname());

        // Reads the list straight from the server with the token-carrying client; the user was
        // created in setUp with no address, so exactly one is expected, and Suite 4 lands in the
        // extended address.
        final List<UserAddress> saved = holder.api.getUserAddresses().blockingGet();
        assertEquals(1, saved.size());
        assertEquals("100 Main Street", saved.get(0).getStreetAddress());
        assertEquals("Suite 4", saved.get(0).getExtendedAddress());
    }
}
