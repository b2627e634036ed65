/*
 * Runs CheckoutViewModel with this package's NavigationEventReducer and ViewStateReducer against a
 * StandInOrder server. The test opens the database and builds the cart, status, polling and submit
 * use cases over that server's API. It places an order, stores its completion URL in the cart,
 * then observes the view model's LiveData under a resumed lifecycle and sends StartPolling. It
 * waits for a navigation event and checks every view state shown before it. Finally, it maps a
 * PollState.ErrorState through a fresh ViewStateReducer on its own.
 */
package reducer;

import static app.checkout.OrderScreenSetup.SCHEDULERS;
import static app.checkout.OrderScreenSetup.unused;
import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.campaign.AppDataProvider;
import app.checkout.OrderScreenSetup;
import app.checkout.StandInOrder;
import app.checkout.StartOrderInteractor;
import app.checkout2.UserStateProvider;
import app.evvevo.IxleTraPreferences;
import app.navigation11.NavigationEvent;
import app.orderprocessing2.OrderProcessingViewState;
import app.orderstatus.OrderStatusUseCase;
import app.preferences.ReviewOrderPrefs;
import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.ViewableOrderRepository;
import checkout.CartResetUseCase;
import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;
import checkout.SetConfigurationValue;
import checkout2.CheckoutViewModel;
import checkout2.PollEvent;
import checkout2.PollState;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.squareup.sqldelight.db.SqlDriver;
import config.ResourcesConfigurationStorage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import menu.BundleKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Placing an order: the order processing screen's view model, with the screen's reducers
 * (ViewStateReducer, NavigationEventReducer as OrderProcessingModule and NavigationModule register
 * them), shows the processing state while the order is submitted and polled on the stand-in server,
 * then navigates to the completed order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderProcessingReducersTest {

    private StandInOrder standIn;
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        driver.close();
        standIn.stop();
    }

    /**
     * Checks the condition first, so a condition already true returns at once. Otherwise each pass
     * drains the main looper, letting LiveData values posted there reach the observers, and then
     * sleeps 20 ms. After about 30000 ms it throws an AssertionError naming what was awaited.
     */
    private static void await(final BooleanSupplier condition, final String what) throws InterruptedException {
        final long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void placedOrderShowsProcessingThenOpensTheCompletedOrder() throws Exception {
        standIn = new StandInOrder("processing@example.com");
        final android.content.Context context = RuntimeEnvironment.getApplication();
        driver = OrderScreenSetup.openDatabase(context);
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = OrderScreenSetup.cart(context, database);
        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        final Retrofit plain = OrderScreenSetup.plainRetrofit(standIn.base);
        final OrderStatusUseCase status = OrderScreenSetup.orderStatus(cart, database, storage, plain);
        // The cart reset use case is built over the database's payment and user stores. The
        // polling use case shares the same cart and database with the submit use case below.
        final CompletedOrderUseCase polling = new CompletedOrderUseCase(cart, new CompletedOrderFetcher(standIn.api), status,
                new CartResetUseCase(database.getPaymentStore(), database.getUserStore(), SCHEDULERS), SCHEDULERS);
        final UserProfileRepository users = new UserProfileRepository(unused(com.meldelia.levelup.core.net.api.UserApi.class));
        final OrderSubmitUseCase submit = new OrderSubmitUseCase(cart,
                new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users),
                new CompletedOrderFetcher(standIn.api), users, new ReviewOrderPrefs(context),
                new StartOrderInteractor(SCHEDULERS, new OrderStatusRepository(standIn.api), new ViewableOrderRepository(standIn.api)),
                new OrderStatusFetcher(standIn.api));

        // The order was placed at review; its completion URL is in the cart.
        final ViewableOrder placed = standIn.place(300L);
        // blockingAwait ensures the cart holds the completion URL before the view model is created
        // and StartPolling is sent.
        cart.updateConfiguration(new SetConfigurationValue(placed.getOrderCompletionUrl())).blockingAwait();

        final CheckoutViewModel viewModel = new CheckoutViewModel("555-0100", new IxleTraPreferences(storage), submit, polling,
                new NavigationEventReducer(), new ViewStateReducer(), SCHEDULERS);
        final List<OrderProcessingViewState> shown = new ArrayList<>();
        final List<NavigationEvent> navigation = new ArrayList<>();
        // The screen observes with its view's lifecycle; the live data subscribe on observe.
        final LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // The lambda reads the array slot only when called. This lets the owner exist before its
        // own LifecycleRegistry, since the registry's constructor needs the owner and the owner
        // must return the registry.
        final LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // LiveData delivers only while the owner is at least STARTED. RESUMED keeps both streams
        // active for their observers.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        viewModel.viewStates.observe(owner, shown::add);
        viewModel.navigationEvents.observe(owner, navigation::add);
        // Delivers anything already pending on the main looper before the polling event is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // The processing screen's retry button (and its first start) sends StartPolling.
        viewModel.eventSubject.onNext(PollEvent.StartPolling.INSTANCE);
        // The wait ends on the first navigation event, or fails after about 30 seconds.
        await(() -> !navigation.isEmpty(), "the completed order");

        assertFalse(shown.isEmpty());
        // Every state shown before navigation, including the first, must be the processing look.
        for (final OrderProcessingViewState state : shown) {
            // Only the processing look: progress and texts, no error and no button.
            assertTrue(state.showNormalState);
            assertFalse(state.showErrorState);
            assertFalse(state.buttonState.showButton);
        }
        // The cast fails unless the first navigation event is NavigateToCompletedOrder.
        final NavigationEvent.NavigateToCompletedOrder opened = (NavigationEvent.NavigateToCompletedOrder) navigation.get(0);
        // The completion URL returned by place must contain the opened order's UUID. This ties the
        // completed order to the one placed.
        assertTrue(placed.getOrderCompletionUrl().contains(opened.order.getUuid()));

        // A failed poll shows the error state with a retry button.
        final OrderProcessingViewState failed = new ViewStateReducer().mapToViewState(new PollState.ErrorState(new Exception("x")));
        // The reducer alone decides this mapping: an error state turns the normal look off and
        // shows the error state with its retry button.
        assertTrue(failed.showErrorState && failed.buttonState.showButton && !failed.showNormalState);
    }
}
