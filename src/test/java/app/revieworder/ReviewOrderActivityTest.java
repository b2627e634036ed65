/*
 * Builds the review order screen over working parts: a stub ApiServer reached through Retrofit, a
 * fresh levelup-sdk.db holding two cart items, a signed-up user with a card, and a Koin graph that
 * wires the cart, checkout, user, location and ordering objects with schedulers that run inline.
 * Each test opens the screen by its intent action and waits until the adapter lists cart items. It
 * then drives the screen through view events or activity callbacks and checks the adapter rows,
 * the submit button text and the configuration row read from the payment store.
 */
package app.revieworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.address.AddressRenderer;
import app.api.LocationRepository;
import app.campaign.AppDataProvider;
import app.campaign.CartItemMappingKt;
import app.checkout2.CartClearUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.LocationLookup;
import app.checkout2.OrderConfigurator;
import app.checkout2.UserAddressUpdater;
import app.checkout2.UserStateProvider;
import app.config.OrderingSettings;
import app.database.DatabaseProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.di.UiModule2;
import app.ixletra.IxleTraViewModel;
import app.zalvevel.ApiHolder;
import app.zalvevel.CartManager;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.IxleTraRepository;
import app.zalvevel.PendingAddressRepository;
import app.zalvevel.UserProfileRepository;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import app.devmenu.AccessGate;
import app.zalvevel.UserRepository;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import config.FulfillmentTypeSource;
import developer.settings.GarneMexSettings;
import navigation.factory.NavigatorProvider;
import ui.theme.DefaultThemeColors;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import menu.BundleKeys;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The legacy review order screen, opened by its manifest action with two items in the cart table:
 * the order-ahead setup (IxleTraViewModel, no pending address) lets the review go on, and the
 * review view model lists the cart items and puts the order total on the submit button.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderActivityTest {

    /**
     * Every scheduler here is trampoline, so work sent to io or to the other two runs at once on
     * the calling thread, and its results are in place by the time the looper is idled.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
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

    private ApiServer server;

    private AndroidSqliteDriver driver;

    /**
     * Kept so tests can read what the screen stored in the payment store.
     */
    private AppDataProvider database;

    @After
    public void tearDown() throws Exception {
        // Clears the static state setUp set, so the next test starts from none of it.
        DatabaseProvider.current = null;
        EnvironmentApiService.cachedBaseUrl = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        server.stop();
    }

    /**
     * Registers a definition on a Koin module from Java by building the BeanDefinition directly.
     * It uses the class as key, no qualifier, the given kind, no secondary types and options with
     * both flags false. The factory is wrapped so Koin calls it with scope and parameters.
     */
    private static <T> void define(final Module module, final Class<T> type, final Kind kind, final Function2<Object, Object, T> factory) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> factory.invoke(scope, parameters),
                kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        // Retrofit uses the app's Gson setup and the RxJava2 call adapter, pointed at the stub
        // server, so the API interfaces created from it hit that server.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        database = BundleKeys.resolveService(driver);
        // Two cart lines: 1998 cents for Green Machine (quantity 2) and 699 cents for Citrus
        // Sunrise. The tests take 1998 + 699 = 2697 cents as the cart total.
        CartItemMappingKt.insertCartItems(database.getUserStore(), Arrays.asList(
                new IxleTraCartItem(new MonetaryValue(1998L), "Large", null, 1001L, "Green Machine", Collections.<Long, Integer>emptyMap(), 2, null, null, null),
                new IxleTraCartItem(new MonetaryValue(699L), "", null, 1002L, "Citrus Sunrise", Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        // A signed-in user with a card: the screen loads the user's cards, and without one its button asks for a card.
        try {
            final pay.ServerUser user = pay.ServerUser.signUp("http://127.0.0.1:" + server.port() + "/", "review@example.com");
            user.addCard("4111111111111111");
            // The user's token and id are written to the database, where the screen reads the
            // signed-in user.
            database.getBasketStore().insert(null, user.token, null, user.userId);
        } catch (java.io.IOException e) {
            // A failed sign-up stops setUp at once with an AssertionError.
            throw new AssertionError(e);
        }
        // EnvironmentApiService reads its base URL from this static, pointed here at the stub
        // server.
        EnvironmentApiService.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";

        // One CartManager is shared by the cart-clear, checkout, configurator and cart-state
        // objects below, so all of them work on the same cart and payment store.
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        // One UserAddressUpdater is shared by the checkout use case and the view model.
        final UserAddressUpdater pending = new UserAddressUpdater(new PendingAddressRepository(database.getOffersStore(), SCHEDULERS));
        final Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            define(declaration, AppDataProvider.class, Kind.Single, (s, p) -> database);
            // Kind.Factory makes a new IxleTraViewModel each time it is resolved, while the other
            // definitions here are single instances.
            define(declaration, IxleTraViewModel.class, Kind.Factory, (s, p) -> new IxleTraViewModel(new CartClearUseCase(cartManager),
                    new CheckoutUseCase(new OrderConfigurator(new AddressRenderer(context), cartManager, new TipDefaults(context)), pending,
                            new ApiHolder(retrofit.create(UserAddressApi.class))), new IxleTraRepository(context), pending));
            define(declaration, UserStateProvider.class, Kind.Single, (s, p) -> new UserStateProvider(
                    new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), new UserProfileRepository(retrofit.create(UserApi.class))));
            define(declaration, LocationLookup.class, Kind.Single, (s, p) -> new LocationLookup(new LocationRepository(retrofit.create(LocationsApi.class))));
            define(declaration, OrderingSettings.class, Kind.Single, (s, p) -> new OrderingSettings(new ResourcesConfigurationStorage(context)));
            // The review prices the cart as the v2 screen does; this cart has no location, so it is not priced.
            define(declaration, app.checkout2.CartStateUseCase.class, Kind.Single, (s, p) -> new app.checkout2.CartStateUseCase(cartManager));
            define(declaration, app.checkout.StartOrderInteractor.class, Kind.Single, (s, p) -> new app.checkout.StartOrderInteractor(SCHEDULERS,
                    new app.zalvevel.OrderStatusRepository(retrofit.create(com.meldelia.levelup.core.net.api.IxleTraApi.class)),
                    new app.zalvevel.ViewableOrderRepository(retrofit.create(com.meldelia.levelup.core.net.api.IxleTraApi.class))));
            // The module lambda is a Kotlin function, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        final KoinApplication application = KoinApplication.Companion.init();
        // UiModule2 gives the screen its navigation router (NavigationEventHandler) under UiModuleList's key.
        application.modules(Arrays.asList(module, org.koin.dsl.ModuleKt.module(false, false, UiModule2.INSTANCE)));
        GlobalContext.INSTANCE.startKoin(application);
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        // What LevelUpApplication installs for the navigation screens.
        NavigatorProvider.configurationCreator = () -> new GarneMexSettings(new ResourcesConfigurationStorage(context));
        // The configuration read here is cast to GarneMexSettings, the type the
        // configurationCreator set just above returns.
        NavigatorProvider.accessUseCaseCreator = () -> new AccessGate((GarneMexSettings) NavigatorProvider.configuration.getValue(), context,
                new DefaultThemeColors(), new UserRepository(context, new EnvironmentApiService(context, null)));
    }

    /** Opens the screen by its manifest action, as the app's navigation does. */
    private ReviewOrderActivity open() {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent intent = new Intent("com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity").setPackage(context.getPackageName());
        // Resolving the intent through the package manager checks that the manifest maps this
        // action to ReviewOrderActivity, before the activity is built directly.
        final ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ReviewOrderActivity.class.getName(), resolved.activityInfo.name);
        final org.robolectric.android.controller.ActivityController<ReviewOrderActivity> controller = Robolectric.buildActivity(ReviewOrderActivity.class, intent);
        // The theme is set before setup, so the activity's creation inflates with it.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        return controller.setup().get();
    }

    /** Idles the main looper until the condition holds (the cart and configuration load off it). */
    private static void await(final java.util.function.BooleanSupplier condition) {
        // At most 100 rounds of idling the main looper and sleeping 20 ms, about two seconds in
        // all. When time runs out it returns without failing, and the assertions after it fail
        // instead.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Picks the adapter's entries of one row class, in adapter order.
     */
    private static <T extends OrderListEntry> List<T> rows(final ReviewOrderActivity activity, final Class<T> type) {
        final List<T> rows = new ArrayList<>();
        for (final OrderListEntry entry : activity.adapter.items) {
            if (type.isInstance(entry)) {
                rows.add(type.cast(entry));
            }
        }
        return rows;
    }

    @Test
    public void showsTheCartItemsAndTheTotal() {
        final ReviewOrderActivity activity = open();
        await(() -> !rows(activity, OrderListEntry.CartItem.class).isEmpty());
        final List<String> names = new ArrayList<>();
        for (final OrderListEntry.CartItem item : rows(activity, OrderListEntry.CartItem.class)) {
            names.add(item.name);
        }
        // The names come in cart insertion order.
        assertEquals(Arrays.asList("Green Machine", "Citrus Sunrise"), names);
        // The expected total is 1998 + 699 = 2697 cents, formatted with its currency symbol.
        final String total = new MonetaryValue(1998L + 699L).getFormattedAmountWithCurrencySymbol(activity);
        final Button submit = activity.findViewById(R.id.levelup_order_ahead_review_order_submit_button);
        assertEquals(activity.getString(R.string.levelup_order_ahead_review_order_submit_button_format, total), submit.getText().toString());
        // isShown holds only if the button and all of its parents are visible.
        assertTrue(submit.isShown());
    }

    @Test
    public void aPercentTipIsStoredAndAddedToTheTotal() {
        final ReviewOrderActivity activity = open();
        await(() -> !rows(activity, OrderListEntry.CartItem.class).isEmpty());

        // The tip row appears only after the view model handles this event, hence the wait below.
        activity.dispatchEvent(new ViewEvent.PercentTipChanged(20));
        await(() -> !rows(activity, OrderListEntry.TipPercentItem.class).isEmpty());

        // 20% of 26.97, truncated to 5.39, on a 32.36 total.
        final OrderListEntry.TipPercentItem tip = rows(activity, OrderListEntry.TipPercentItem.class).get(0);
        assertEquals(20, tip.tipPercent);
        assertEquals(new MonetaryValue(539L).getFormattedAmountWithCurrencySymbol(activity), tip.tipDisplay);
        // The percent is also saved in the stored configuration row.
        assertEquals(Integer.valueOf(20), database.getPaymentStore().get().executeAsOne().tipPercent);
        final Button submit = activity.findViewById(R.id.levelup_order_ahead_review_order_submit_button);
        assertEquals(activity.getString(R.string.levelup_order_ahead_review_order_submit_button_format,
                new MonetaryValue(2697L + 539L).getFormattedAmountWithCurrencySymbol(activity)), submit.getText().toString());
    }

    @Test
    public void aDollarTipFromTheTipDialogIsStoredAndAddedToTheTotal() {
        final ReviewOrderActivity activity = open();
        await(() -> !rows(activity, OrderListEntry.CartItem.class).isEmpty());

        // A dollar tip comes in through the activity's tip-dialog callback rather than a view
        // event: 300 cents, for a total of 2697 + 300 = 2997.
        activity.onTipEntered(new MonetaryValue(300L));
        await(() -> !rows(activity, OrderListEntry.TipMonetaryItem.class).isEmpty());

        assertEquals(new MonetaryValue(300L).getFormattedAmountWithCurrencySymbol(activity),
                rows(activity, OrderListEntry.TipMonetaryItem.class).get(0).tipMonetaryDisplay);
        // The stored tipDollars holds 300, the cents value as it was passed in.
        assertEquals(Long.valueOf(300L), database.getPaymentStore().get().executeAsOne().tipDollars);
        final Button submit = activity.findViewById(R.id.levelup_order_ahead_review_order_submit_button);
        assertEquals(activity.getString(R.string.levelup_order_ahead_review_order_submit_button_format,
                new MonetaryValue(2697L + 300L).getFormattedAmountWithCurrencySymbol(activity)), submit.getText().toString());
    }

    @Test
    public void aPickedReadyTimeIsStoredForTheOrder() {
        final ReviewOrderActivity activity = open();
        await(() -> !rows(activity, OrderListEntry.CartItem.class).isEmpty());
        // A ready time one hour from now.
        final java.util.Date readyAt = new java.util.Date(System.currentTimeMillis() + 3_600_000L);

        activity.onTimeSelected(false, readyAt);
        // The wait is on the stored row, since that row is what this test checks.
        await(() -> Long.valueOf(readyAt.getTime()).equals(database.getPaymentStore().get().executeAsOne().selectedReadyTime));

        assertEquals(Long.valueOf(readyAt.getTime()), database.getPaymentStore().get().executeAsOne().selectedReadyTime);
    }

    @Test
    public void curbsidePickupAndTheVehicleAreStored() {
        final ReviewOrderActivity activity = open();
        await(() -> !rows(activity, OrderListEntry.CartItem.class).isEmpty());

        // Two events are dispatched back to back, and the wait lasts until both values are stored.
        activity.dispatchEvent(new ViewEvent.CurbsidePickupChanged(true));
        activity.dispatchEvent(new ViewEvent.VehicleDetailsChanged("Honda", "Civic", "Blue"));
        await(() -> database.getPaymentStore().get().executeAsOne().curbsidePickupSelected
                && "Blue".equals(database.getPaymentStore().get().executeAsOne().carColor));

        final app.campaign.IxleTraConfigurationEntity stored = database.getPaymentStore().get().executeAsOne();
        assertTrue(stored.curbsidePickupSelected);
        // Make, model and color are stored in separate columns.
        assertEquals(Arrays.asList("Honda", "Civic", "Blue"), Arrays.asList(stored.carMake, stored.carModel, stored.carColor));
    }
}
