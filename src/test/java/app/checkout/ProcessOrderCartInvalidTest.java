/*
 * Runs the legacy order-processing screen end to end against StandInOrder, with analytics captured
 * in memory. The test signs in over HTTP to get a token and builds a fresh app database and cart
 * with one item added beyond the seeded order. It builds an order-ahead IxleTraApi that sends that
 * token and wires every screen dependency into a global Koin graph. A second module overrides
 * StartOrderInteractor so the order start uses that signed API. It then launches
 * ProcessOrderActivity, polls until the failure view appears, and checks the message shown and the
 * analytics events recorded. tearDown clears every global the test sets.
 */
package app.checkout;

import static app.checkout.OrderScreenSetup.SCHEDULERS;
import static app.checkout.OrderScreenSetup.define;
import static app.checkout.OrderScreenSetup.unused;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.campaign.AppDataProvider;
import app.campaign.CartItemMappingKt;
import app.checkout2.UserStateProvider;
import app.config.OrderingSettings;
import app.database.DatabaseProvider;
import app.flow.Flow;
import app.flow.ProcessingOrderFlow;
import app.orderstatus.OrderStatusUseCase;
import app.zalvevel.CartManager;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.ViewableOrderRepository;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.ResourcesConfigurationStorage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import menu.BundleKeys;
import app.analytics.AnalyticsBridge;
import app.levelup.helpers.AppHelpers;
import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import java.util.Locale;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy processing screen places a cart holding an item the menu lacks: the server refuses to
 * start the order (cart_invalid) and the failure view shows the cart-invalid message (StartOrderError).
 * The failure is reported to analytics once, as "submit order failed" with the message shown (the
 * failure view logs a shown message; IxleTraPresenter.reportError adds the event only for a failure
 * without one).
 */
@RunWith(RobolectricTestRunner.class)
public final class ProcessOrderCartInvalidTest {

    /**
     * Owns the order server; tearDown stops it.
     */
    private StandInOrder standIn;
    /**
     * Driver for the app database file; tearDown closes it.
     */
    private AndroidSqliteDriver driver;
    /**
     * Every event passed to the recording MParticle, in the order it was logged.
     */
    private final List<BaseEvent> events = new ArrayList<>();

    /**
     * Resets the globals the test sets (MParticle instance, AppHelpers.mParticle,
     * DatabaseProvider.current, the Koin context), so later tests start from a clean state.
     */
    @After
    public void tearDown() throws Exception {
        MParticle.setInstance(null);
        AppHelpers.mParticle = null;
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        standIn.stop();
    }

    @Test
    public void aCartInvalidOrderShowsTheCartInvalidMessageAndReportsItOnce() throws Exception {
        // Installs an MParticle subclass as the shared instance; logEvent stores each event in the
        // list and never passes it on.
        MParticle.setInstance(new MParticle() {
            @Override
            public void logEvent(final BaseEvent event) {
                events.add(event);
            }
        });
        // Starts AnalyticsBridge on the application; the failure report is expected to reach the
        // recording instance above.
        AnalyticsBridge.INSTANCE.start(RuntimeEnvironment.getApplication(), "mp-key", "mp-secret", false, null, null, null);
        standIn = new StandInOrder("cart-invalid@example.com");
        // The regex pulls the token out of the response body; (?s) lets .* cross newlines, and the
        // greedy prefix takes the last "token" key, e.g. {"access_token":{"token":"abc"}} gives
        // abc ("access_token" does not match, since its token has no quote before it).
        final String token = standIn.post("v15/access_tokens", "{\"access_token\":{\"username\":\"cart-invalid@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        final Context context = RuntimeEnvironment.getApplication();
        // openDatabase recreates levelup-sdk.db, so earlier rows cannot leak into this cart.
        driver = OrderScreenSetup.openDatabase(context);
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = OrderScreenSetup.cart(context, database);
        OrderScreenSetup.fillCart(database, cart);
        // Adds a third row, product 9999 at 5.00 with quantity 1, next to fillCart's two items.
        CartItemMappingKt.insertCartItems(database.getUserStore(), Collections.singletonList(new IxleTraCartItem(new MonetaryValue(500L), "", null,
                9999L, "Retired Smoothie", Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        // The order is started through the app's Retrofit set-up (failures come as ApiExceptions with the server's errors).
        final IxleTraApi orderAhead = RetrofitBuilders.createRetrofitBuilder().baseUrl(standIn.base)
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json").header("Authorization", "token " + token).build())).build())
                .build().create(IxleTraApi.class);
        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        // Any UserApi call throws UnsupportedOperationException, so a test that reached the user
        // API would fail loudly.
        final UserProfileRepository users = new UserProfileRepository(unused(UserApi.class));
        // Collects the flows the recording navigator is asked to start; nothing here asserts on
        // them.
        final List<Flow> opened = new ArrayList<>();
        // Koin's module(createdAtStart, override, ...): this module is not eager and may not
        // redefine a type.
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, AppDataProvider.class, (s, p) -> database);
            define(m, CartManager.class, (s, p) -> cart);
            define(m, OrderingSettings.class, (s, p) -> new OrderingSettings(storage));
            // A factory definition, so each resolution builds a new use case on a new Retrofit.
            define(m, OrderStatusUseCase.class, (s, p) -> OrderScreenSetup.orderStatus(cart, database, storage, OrderScreenSetup.plainRetrofit(standIn.base)));
            define(m, UserStateProvider.class, (s, p) -> new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users));
            OrderScreenSetup.defineOrderProcessing(m, standIn, context, users);
            OrderScreenSetup.defineRecordingNavigator(m, opened);
            return kotlin.Unit.INSTANCE;
        });
        // override = true lets this StartOrderInteractor replace the one defineOrderProcessing
        // registers on standIn.api; it must come after module in the list, and without the flag
        // Koin rejects the duplicate.
        final Module appRetrofit = org.koin.dsl.ModuleKt.module(false, true, m -> {
            define(m, StartOrderInteractor.class, (s, p) -> new StartOrderInteractor(SCHEDULERS,
                    new OrderStatusRepository(orderAhead), new ViewableOrderRepository(orderAhead)));
            return kotlin.Unit.INSTANCE;
        });
        // Starts the global Koin context that the activity resolves its dependencies from;
        // tearDown stops it.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(Arrays.asList(module, appRetrofit)));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        // The NavigatorProvider creators build settings from the same storage, and the access gate
        // gets a ServiceFactory whose every service throws when called.
        navigation.factory.NavigatorProvider.configurationCreator = () -> new developer.settings.GarneMexSettings(storage);
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.ServiceFactory() {
                    @Override
                    public <T> T create(final Class<T> type) {
                        return unused(type);
                    }
                }));

        // setup() takes the activity through create, start and resume; the ORDER_AHEAD launch
        // source marks this as an order-ahead order.
        final ProcessOrderActivity activity = Robolectric.buildActivity(ProcessOrderActivity.class, new Intent(context, ProcessOrderActivity.class)
                .putExtra(ProcessOrderActivity.LAUNCH_SOURCE_EXTRA, ProcessingOrderFlow.Source.ORDER_AHEAD)).setup().get();
        // Deadline 30 s from now for the failure view to appear.
        final long end = System.currentTimeMillis() + 30000;
        ProcessingOrderFragment processing = activity.getProcessingFragment();
        // The fragment is looked up again on each pass because it can be attached after the
        // activity is set up; each pass runs pending main-looper tasks, then sleeps 20 ms.
        while ((processing == null || processing.errorIconView.getVisibility() != View.VISIBLE) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            processing = activity.getProcessingFragment();
        }
        final String shown = processing.networkMessageView.getText().toString();
        assertEquals(context.getString(R.string.levelup_order_ahead_cart_invalid_message), shown);
        final List<MPEvent> reports = new ArrayList<>();
        // Only MPEvents named "submit order failed" count; any other logged events are ignored.
        for (final BaseEvent event : events) {
            if (event instanceof MPEvent && "submit order failed".equals(((MPEvent) event).getEventName())) {
                reports.add((MPEvent) event);
            }
        }
        // Exactly one report: a second would mean the failure was logged by both the failure view
        // and the presenter.
        assertEquals(1, reports.size());
        // The expected attribute is the shown message lowercased with Locale.US, so the comparison
        // does not depend on the device's default locale.
        assertEquals(Collections.singletonMap("Error Message", shown.toLowerCase(Locale.US)), reports.get(0).getCustomAttributes());
    }
}
