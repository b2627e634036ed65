/*
 * Runs the order-ahead view model against a local ApiServer, an on-disk SQLDelight database, and a
 * Koin context that serves that database. Before the view model exists, the cart is set to
 * delivery and an address is saved in the pending table. When the view model is observed, the
 * pending address is committed; the test polls the looper until Ready appears. It then checks the
 * server, the cart configuration, and the pending table. Finally it sends ClearCart and checks the
 * state list and the reset tip. tearDown undoes the global Koin and DatabaseProvider state.
 */
package app.ixletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.address.AddressRenderer;
import app.campaign.AppDataProvider;
import app.campaign.IxleTraConfigurationEntity;
import app.checkout2.CartClearUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.OrderConfigurator;
import app.checkout2.UserAddressUpdater;
import app.database.DatabaseProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.ApiHolder;
import app.zalvevel.CartManager;
import app.zalvevel.IxleTraRepository;
import app.zalvevel.PendingAddressRepository;

import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import menu.BundleKeys;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Order-ahead landing: a pending delivery address (entered while logged out) is committed on start
 * (created on the account at the stand-in server, set as the cart's delivery address, taken out of
 * the pending table) and the state becomes Ready; ClearCart then clears the cart and gives the
 * cart-cleared state (Loading).
 */
@RunWith(RobolectricTestRunner.class)
public final class IxleTraViewModelTest {

    /**
     * Media type for every JSON request body this test posts directly with OkHttp.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    private ApiServer server;

    private AndroidSqliteDriver driver;

    /**
     * DatabaseProvider.current and the Koin context are global, so they are reset before the
     * driver and the server are closed; otherwise they would leak into later tests.
     */
    @After
    public void tearDown() throws Exception {
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        server.stop();
    }

    @Test
    public void commitsThePendingAddressThenClearsTheCart() throws Exception {
        server = ApiServer.start(0);
        final String base = "http://127.0.0.1:" + server.port() + "/";
        final OkHttpClient plain = new OkHttpClient();
        // The response is closed without being read; only the side effect of creating the user is
        // needed.
        plain.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"ix@example.com\",\"password\":\"secret12\",\"first_name\":\"I\",\"last_name\":\"X\"}}", JSON)).build()).execute().close();
        // This regex matches only lowercase hex tokens. When it does not match, the whole response
        // body would be used as the token.
        final String token = plain.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"ix@example.com\",\"password\":\"secret12\"}}", JSON)).build()).execute().body().string()
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
        // Only UserAddressApi is built here. It is used both by the view model's checkout use case
        // and by the test to read back the account's addresses.
        final UserAddressApi api = new Retrofit.Builder().baseUrl(base)
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json").header("Authorization", "token " + token).build())).build())
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(UserAddressApi.class);

        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // The stores used below (payment, user, offers) all come from this one provider, so the
        // view model and the assertions read the same tables.
        final AppDataProvider database = BundleKeys.resolveService(driver);
        // DatabaseProvider (read by IxleTraRepository's configuration loader) resolves the database through Koin.
        final Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(),
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDataProvider.class), null, (scope, parameters) -> database,
                    Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return kotlin.Unit.INSTANCE;
        });
        // Koin is started and DatabaseProvider.current is set before the view model and repository
        // are created, so a lookup made through them can find the database.
        final KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        GlobalContext.INSTANCE.startKoin(application);
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();

        // Trampoline schedulers make the cart and pending-address streams run synchronously on the
        // calling thread.
        final ThemeColors schedulers = new ThemeColors() {
            @Override
            public Scheduler io() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler getAccentColor() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler getPrimaryColor() {
                return Schedulers.trampoline();
            }
        };
        // The CartManager's cart configuration lives in the payment store, which is where the test
        // later reads the delivery address id and the tip.
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), schedulers, new TipDefaults(context));
        final OrderConfigurator configurator = new OrderConfigurator(new AddressRenderer(context), cartManager, new TipDefaults(context));
        final UserAddressUpdater pending = new UserAddressUpdater(new PendingAddressRepository(database.getOffersStore(), schedulers));
        // A delivery order, and an address entered before it could be saved to the account.
        Observable.just((OrderConfigurator.ConfigurationAction) new OrderConfigurator.ConfigurationAction.UpdateFulfillmentType(OrderConveyance.FulfillmentType.DELIVERY))
                .compose(configurator.actionTransformer()).blockingLast();
        // The id is 0 because the address has not been saved to the account yet; the saved copy
        // read back later must have a nonzero id.
        final UserAddress entered = new UserAddress(UserAddress.AddressType.DELIVERY, null, 0L, 42.36, "Boston", -71.06, "Home", null, "Ring twice",
                "02110", "MA", "1 Main St");
        // blockingLast waits until the address is written to the pending table, so it is there
        // before the view model starts.
        Observable.just((UserAddressUpdater.Action) new UserAddressUpdater.Action.Update(entered)).compose(pending.updater()).blockingLast();

        final IxleTraViewModel viewModel = new IxleTraViewModel(new CartClearUseCase(cartManager), new CheckoutUseCase(configurator, pending, new ApiHolder(api)),
                new IxleTraRepository(context), pending);
        final List<IxleTraState> states = new ArrayList<>();
        // The LifecycleRegistry needs its owner at construction while the owner lambda returns the
        // registry, so a one-element array lets each refer to the other.
        final LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        final LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        viewModel.viewState.observe(owner, states::add);
        // Polls up to 50 times, idling the looper and sleeping 20 ms each time, for about one
        // second in all, and stops as soon as Ready has been observed.
        for (int i = 0; i < 50 && !states.contains(IxleTraState.Ready.INSTANCE); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Ready must be the only state so far; any Loading or error state emitted before it would
        // fail this check.
        assertEquals(CollectionsKt.listOf(IxleTraState.Ready.INSTANCE), states);
        final IxleTraConfigurationEntity configuration = database.getPaymentStore().get().executeAsOne();
        // single() throws unless the account holds exactly one address, so a duplicate commit
        // would also fail here.
        final UserAddress saved = CollectionsKt.single(api.getUserAddresses().blockingGet());
        assertNotEquals(0L, saved.getId());
        assertEquals("1 Main St", saved.getStreetAddress());
        // The cart's delivery address must be the server-assigned id, not the pending copy's id of
        // 0.
        assertEquals(Long.valueOf(saved.getId()), configuration.deliveryAddressId);
        // An empty offers-store query shows the pending address was removed after the commit.
        assertNull(database.getOffersStore().get().executeAsOneOrNull());
        // The tip is still null after the commit; the clear step below is what sets it.
        assertNull(configuration.tipDollars);

        // The event goes straight into the view model's subject, and the state reaches the list
        // only after the looper is idled.
        viewModel.eventSubject.onNext(IxleTraEvent.ClearCart.INSTANCE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Clearing appends Loading after the earlier Ready, and the earlier state stays in the
        // list.
        assertEquals(CollectionsKt.listOf(IxleTraState.Ready.INSTANCE, IxleTraState.Loading.INSTANCE), states);
        // The clear (CartManager.refreshCart) empties the items and resets the tip to 0 dollars.
        assertEquals(Long.valueOf(0L), database.getPaymentStore().get().executeAsOne().tipDollars);

        // A configuration without a user address (optional) gives an error result, not a stream error.
        assertTrue(Observable.just(new CheckoutUseCase.ConfigurationUpdate(new IxleTraConfiguration(), null)).compose(viewModel.commitPendingAddressUseCase.commitTransformer())
                .blockingLast() instanceof CheckoutUseCase.ConfigurationResult.ErrorResult);
    }
}
