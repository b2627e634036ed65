/*
 * Wires CartViewModel to real cart storage and location lookups, seeds a pickup cart at location
 * 101, and records the SelbeRenResult states the view model passes to its reducer lambda.
 * Collaborators this path does not call are allocated without running their constructors.
 * Observing viewState with a resumed lifecycle owner starts the view model; await then polls,
 * idling the main looper between checks, until the expected state appears or 20 seconds pass.
 * After a ready time is sent as an event, the test checks both the stored cart configuration and
 * the latest recorded state.
 */
package app.cart2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.address.AddressRenderer;
import app.api.LocationRepository;
import app.campaign.AppDataProvider;
import app.checkout2.CartClearUseCase;
import app.checkout2.CartStateUseCase;
import app.checkout2.LocationLookup;
import app.checkout2.LoginStateProvider;
import app.checkout2.NearestLocationFinder;
import app.checkout2.OrderConfigurator;
import app.checkout2.UserAddressLocator;
import app.checkout2.UserAddressUpdater;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.ordering.CartValidator;
import app.zalvevel.CartManager;
import checkout.ixletra.AddressInteractor;
import checkout.ixletra.LocationResolver;
import checkout.ixletra.PickupCartInteractor;
import checkout.ixletra.SelbeRenResult;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import menu.BundleKeys;
import menu.StandInMenu;
import menu2.MenuSettings;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu landing's view model follows the stored cart: a pickup cart at a location becomes a
 * PickUpSuccess with that location's details from the server, and a ready time chosen on the
 * landing is written into the cart.
 */
@RunWith(RobolectricTestRunner.class)
public final class CartViewModelTest {

    /**
     * Trampoline schedulers keep the cart and location work on the calling thread, leaving
     * main-looper posts to the idling in await.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
        @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
    };

    /**
     * Assigned at the start of the test and stopped in tearDown.
     */
    private ApiServer server;

    /** A collaborator the pickup path never touches. */
    private static <T> T unused(Class<T> type) throws Exception {
        // Reads the private static theUnsafe field of sun.misc.Unsafe by reflection to get its
        // instance.
        Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        // allocateInstance creates the object without calling any constructor, so all its fields
        // hold default values (null, 0, false); such an object is only usable where the code under
        // test never calls it.
        return type.cast(((sun.misc.Unsafe) field.get(null)).allocateInstance(type));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickupCartShowsItsLocationAndKeepsTheChosenReadyTime() throws Exception {
        server = ApiServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        AppDataProvider database = BundleKeys.resolveService(new AndroidSqliteDriver(openHelper));
        CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)),
                database.getPaymentStore(), database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        OrderConfigurator configurator = new OrderConfigurator(new AddressRenderer(context), cartManager, new TipDefaults(context));
        CartStateUseCase cartState = new CartStateUseCase(cartManager);
        LocationsApi api = StandInMenu.retrofit(server).create(LocationsApi.class);
        // Fetched from the server so the stored cart and the later PickUpSuccess carry the same
        // location id, 101.
        Location location = api.getLocation(101L).blockingGet();
        // The cart is a pickup order at location 101.
        Observable.just((OrderConfigurator.ConfigurationAction) new OrderConfigurator.ConfigurationAction.UpdateLocation(location,
                OrderConveyance.FulfillmentType.PICKUP)).compose(configurator.actionTransformer()).blockingLast();

        // The nearest-location and user-address collaborators are not constructed; location
        // lookups go through LocationLookup on the same LocationsApi.
        LocationResolver resolver = new LocationResolver(unused(NearestLocationFinder.class), unused(UserAddressLocator.class),
                new LocationLookup(new LocationRepository(api)));
        // The reducer lambda appends every result here in emission order.
        List<SelbeRenResult> states = new ArrayList<>();
        CartViewModel viewModel = new CartViewModel(new CartMerger(cartState),
                new CartUpdater(new CartComparer(), cartState, configurator, new CartClearUseCase(cartManager)),
                new CartActions(cartState, configurator, CartValidator.INSTANCE, new CartClearUseCase(cartManager)),
                new CartLocationSource(unused(AddressInteractor.class), resolver, unused(UserAddressUpdater.class), unused(LoginStateProvider.class)),
                new PickupCartInteractor(configurator, new MenuSettings(new ResourcesConfigurationStorage(context))),
                state -> null, new OrderingInfoSource(unused(app.checkout2.LocationStatusProvider.class), unused(MenuSettings.class), unused(menu2.OrdersSettings.class), unused(app.checkout2.SuggestedOrderStore.class), new app.jalnerio.SuggestedOrderStore(new app.zalvevel.AccessTokenRepository(database.getBasketStore(), SCHEDULERS), new app.api.SuggestedOrderRepository(StandInMenu.retrofit(server).create(com.meldelia.levelup.core.net.api.SuggestedOrdersApi.class))), new checkout.ixletra.ReadyTimesInteractor(new LocationRepository(api))),
                state -> {
                    // Each result is recorded and a new empty SelbeRenViewState is returned, so
                    // the test inspects the results rather than the view states.
                    states.add(state);
                    return new SelbeRenViewState();
                },
                unused(MenuCacheSource.class), null);
        Owner owner = new Owner();
        // An empty observer is enough: with the owner already RESUMED the observer is active, so
        // viewState starts delivering and the view model's sources run.
        viewModel.viewState.observe(owner, viewState -> { });

        // Waits for any PickUpSuccess rather than the first state, since other results may be
        // recorded before it.
        await(() -> states.stream().anyMatch(state -> state instanceof SelbeRenResult.PickUpSuccess));
        SelbeRenResult.PickUpSuccess success = (SelbeRenResult.PickUpSuccess) states.stream()
                .filter(state -> state instanceof SelbeRenResult.PickUpSuccess).findFirst().get();
        assertEquals(101L, success.location.getId());
        assertEquals(OrderConveyance.FulfillmentType.PICKUP, success.cart.getConfiguration().getFulfillmentType());

        // The ready time is a fixed long; the checks below compare it by value against what the
        // cart stores.
        viewModel.onEvent(new CartEvent.UpdateReadyTime(1_800_000_000_000L));
        // Polls the stored cart until its configuration holds that ready time, which shows the
        // event was written through CartManager.
        await(() -> Long.valueOf(1_800_000_000_000L).equals(
                cartManager.loadCart().blockingFirst().cart.getConfiguration().getSelectedReadyTime()));
        // More than one result has been recorded by this point.
        assertTrue(states.size() > 1);
        // The landing's state comes back with the chosen time (its cart source does not follow ready-time changes).
        await(() -> states.get(states.size() - 1) instanceof SelbeRenResult.PickUpSuccess && Long.valueOf(1_800_000_000_000L).equals(
                ((SelbeRenResult.PickUpSuccess) states.get(states.size() - 1)).cart.getConfiguration().getSelectedReadyTime()));
        // Moving the owner to DESTROYED removes the LiveData observer, ending delivery for this
        // test.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 000 ms after the call starts.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the tasks queued on the main looper, where LiveData delivers its values.
            shadowOf(Looper.getMainLooper()).idle();
            // The 20 ms sleep lets work on other threads progress between checks.
            Thread.sleep(20);
        }
    }

    private static final class Owner implements LifecycleOwner {
        /**
         * createUnsafe builds a registry that skips LifecycleRegistry's main-thread checks.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        Owner() {
            // Starting in RESUMED makes any observer added through this owner active at once.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
