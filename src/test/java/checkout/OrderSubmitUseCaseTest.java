package checkout;

import app.checkout.OrderScreenSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout.StandInOrder;
import app.checkout.StartOrderInteractor;
import app.checkout2.UserStateProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.preferences.ReviewOrderPrefs;
import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.ViewableOrderRepository;

import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tips.TipDefaults;
import ui.theme.ThemeColors;

/**
 * Submits an order through OrderSubmitUseCase against the stand-in server: the order is started (placed and
 * polled), its completion URL is stored in the cart configuration and posted; the submit ends with SubmitSuccess
 * and the server then serves the order as completed. A second submit of the same URL is refused by the server, but
 * its completed-order lookup at the completion URL finds the order: SubmitSuccess. An unknown order ends with SubmitError.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitUseCaseTest {

    private static final ThemeColors SCHEDULERS = OrderScreenSetup.SCHEDULERS;

    private StandInOrder standIn;

    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        driver.close();
        standIn.stop();
    }

    @Test
    public void submittedOrderComesBackCompleted() throws Exception {
        standIn = new StandInOrder("submit@example.com");
        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        final UserProfileRepository users = new UserProfileRepository((com.meldelia.levelup.core.net.api.UserApi) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.meldelia.levelup.core.net.api.UserApi.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException("the submit does not read the user");
                }));
        final OrderSubmitUseCase useCase = new OrderSubmitUseCase(cart,
                new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users),
                new CompletedOrderFetcher(standIn.api), users, new ReviewOrderPrefs(context),
                new StartOrderInteractor(SCHEDULERS, new OrderStatusRepository(standIn.api), new ViewableOrderRepository(standIn.api)),
                new OrderStatusFetcher(standIn.api));

        final TestObserver<OrderSubmitUseCase.SubmitState> observer = useCase.submitOrder(StandInOrder.order(300L), new Cart()).test();
        assertTrue(observer.awaitTerminalEvent(10, TimeUnit.SECONDS));
        observer.assertNoErrors();
        final List<OrderSubmitUseCase.SubmitState> states = observer.values();
        assertSame(OrderSubmitUseCase.SubmitState.SubmitLoading.instance, states.get(0));
        final String url = ((OrderSubmitUseCase.SubmitState.SubmitSuccess) states.get(states.size() - 1)).url;
        assertTrue(url, url.endsWith("/complete"));
        // The completion URL went into the cart configuration before the submit.
        assertEquals(url, cart.loadCart().blockingFirst().cart.getConfiguration().getOrderCompletionUrl());

        final String uuid = url.replaceAll(".*/order_ahead/orders/([^/]+)/complete", "$1");
        final CompletedOrder completed = standIn.api.getCompletedOrderByUrl(standIn.base + "v15/orders/" + uuid).blockingGet().body().getValue();
        assertEquals(uuid, completed.getUuid());
        assertEquals(300L, completed.getTipAmount().getAmount());

        // Submitting the completed order again: the server refuses, but the lookup at the completion URL finds the
        // order, so the submit still counts as done.
        assertEquals(new OrderSubmitUseCase.SubmitState.SubmitSuccess(url), useCase.submit(url).blockingLast());
        // An order the server doesn't know: the submit and the lookup fail.
        final OrderSubmitUseCase.SubmitState again = useCase.submit(standIn.base + "v15/order_ahead/orders/nope/complete").blockingLast();
        assertTrue(String.valueOf(again), again instanceof OrderSubmitUseCase.SubmitState.SubmitError);
        // A failed submit clears the stored completion URL.
        assertEquals(null, cart.loadCart().blockingFirst().cart.getConfiguration().getOrderCompletionUrl());
    }
}
