/*
 * Opens the app database, fills the cart and starts Koin with the bindings ProcessOrderActivity
 * injects. Those bindings include a navigator that records each flow it is asked to open. It
 * launches the activity with a phone number and the ORDER_AHEAD source, then pumps the main looper
 * until two flows are recorded. The second flow, a CachedOrderFlow, is checked against the
 * completed order fetched from the server by its UUID. tearDown clears DatabaseProvider.current,
 * stops Koin, closes the driver and stops the server.
 */
package com.meldelia.levelup.ui.activity;

import static app.checkout.OrderScreenSetup.SCHEDULERS;
import static app.checkout.OrderScreenSetup.unused;
import static app.checkout.OrderScreenSetup.define;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.campaign.AppDataProvider;
import app.checkout.OrderScreenSetup;
import app.checkout.StandInOrder;
import app.checkout2.UserStateProvider;
import app.config.OrderingSettings;
import app.database.DatabaseProvider;
import app.flow.Flow;
import app.flow.OrderFlow;
import app.flow.ProcessingOrderFlow;
import app.orderstatus.OrderStatusUseCase;
import app.zalvevel.CartManager;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.UserProfileRepository;
import com.meldelia.levelup.core.net.api.UserApi;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.ResourcesConfigurationStorage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import menu.BundleKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/**
 * The legacy processing screen places the cart's order on the stand-in server, polls it until it is completed, and
 * then opens home with the completed order on top.
 */
@RunWith(RobolectricTestRunner.class)
public final class ProcessOrderActivityTest {

    private StandInOrder standIn;
    /**
     * Kept in a field so tearDown can close the database connection.
     */
    private AndroidSqliteDriver driver;

    @After
    public void tearDown() throws Exception {
        // Clears the static database state set during the test.
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        standIn.stop();
    }

    @Test
    public void placesTheOrderThenOpensTheCompletedOrder() throws Exception {
        standIn = new StandInOrder("legacy@example.com");
        final Context context = RuntimeEnvironment.getApplication();
        driver = OrderScreenSetup.openDatabase(context);
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = OrderScreenSetup.cart(context, database);
        // The seeded menu's Green Machine, Large, and two Citrus Sunrise, at location 101.
        OrderScreenSetup.fillCart(database, cart);

        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        // A Retrofit pointed at the server's base URL, used only by the order status binding.
        final Retrofit plain = OrderScreenSetup.plainRetrofit(standIn.base);
        final UserProfileRepository users = new UserProfileRepository(unused(UserApi.class));
        // Flows are appended in the order the screen opens them, and the wait below stops at two.
        final List<Flow> opened = new ArrayList<>();
        // The module lambda must return Unit because it is Kotlin's module builder called from
        // Java.
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, AppDataProvider.class, (s, p) -> database);
            define(m, CartManager.class, (s, p) -> cart);
            define(m, OrderingSettings.class, (s, p) -> new OrderingSettings(storage));
            define(m, OrderStatusUseCase.class, (s, p) -> OrderScreenSetup.orderStatus(cart, database, storage, plain));
            define(m, UserStateProvider.class, (s, p) -> new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users));
            OrderScreenSetup.defineOrderProcessing(m, standIn, context, users);
            // The flows the screen opens are recorded (FlowRouter turns them into intents in the app).
            OrderScreenSetup.defineRecordingNavigator(m, opened);
            return kotlin.Unit.INSTANCE;
        });
        // Koin is started before the activity is built, so its injections resolve to these
        // bindings.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(Collections.singletonList(module)));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        // NavigatorProvider builds its configuration and access gate lazily from these static
        // creators. The access gate's ServiceFactory answers every API type with unused(type).
        navigation.factory.NavigatorProvider.configurationCreator =
                () -> new developer.settings.GarneMexSettings(new ResourcesConfigurationStorage(context));
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.ServiceFactory() {
                    @Override
                    public <T> T create(final Class<T> type) {
                        return unused(type);
                    }
                }));

        // The intent carries a phone number and marks the launch as coming from order ahead.
        final Intent intent = new Intent(context, ProcessOrderActivity.class)
                .putExtra(ProcessOrderActivity.PHONE_NUMBER_EXTRA, "555-0100")
                .putExtra(ProcessOrderActivity.LAUNCH_SOURCE_EXTRA, ProcessingOrderFlow.Source.ORDER_AHEAD);
        final ProcessOrderActivity activity = Robolectric.buildActivity(ProcessOrderActivity.class, intent).setup().get();

        // Polls for up to 30 seconds, running the main looper and sleeping 20 ms each pass, until
        // two flows have been opened.
        final long end = System.currentTimeMillis() + 30000;
        while (opened.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(activity.getProcessingFragment());
        assertEquals(2, opened.size());
        // The cast fails if the second recorded flow is not a CachedOrderFlow.
        final OrderFlow.CachedOrderFlow completed = (OrderFlow.CachedOrderFlow) opened.get(1);
        // The order the screen opens is the one placed from the cart, completed on the server.
        final com.meldelia.levelup.core.model.ixletra.CompletedOrder onServer = standIn.api
                .getCompletedOrderByUrl(standIn.base + "v15/orders/" + completed.completedOrder.getUuid()).blockingGet().body().getValue();
        // Two items, one for each distinct product the cart was filled with.
        assertEquals(2, onServer.getItems().size());
        assertEquals(2397L, onServer.getSubtotal().getAmount());
    }
}
