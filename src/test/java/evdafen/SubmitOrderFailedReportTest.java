package evdafen;

import static app.checkout.OrderScreenSetup.SCHEDULERS;
import static app.checkout.OrderScreenSetup.define;
import static app.checkout.OrderScreenSetup.unused;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.analytics.AnalyticsBridge;
import app.campaign.AppDataProvider;
import app.campaign.CartItemMappingKt;
import app.checkout.OrderScreenSetup;
import app.checkout.StandInOrder;
import app.checkout2.UserStateProvider;
import app.config.OrderingSettings;
import app.database.DatabaseProvider;
import app.flow.Flow;
import app.flow.ProcessingOrderFlow;
import app.levelup.helpers.AppHelpers;
import app.orderstatus.OrderStatusUseCase;
import app.zalvevel.CartManager;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.UserProfileRepository;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;
import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.ResourcesConfigurationStorage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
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

/**
 * Issue 13, the order-failure analytics event: when the stand-in server refuses the legacy processing screen's
 * order (an item the menu lacks), the failure is reported to analytics once, as "submit order failed" with the
 * message the screen shows as its "Error Message" (the failure view logs a shown message; IxleTraPresenter.reportError
 * adds the event only for a failure without one, so a refused order is not counted twice).
 */
@RunWith(RobolectricTestRunner.class)
public final class SubmitOrderFailedReportTest {

    private StandInOrder standIn;
    private AndroidSqliteDriver driver;
    private final List<BaseEvent> events = new ArrayList<>();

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
    public void aRefusedOrderIsReportedOnceWithTheMessageShown() throws Exception {
        MParticle.setInstance(new MParticle() {
            @Override
            public void logEvent(final BaseEvent event) {
                events.add(event);
            }
        });
        final Context context = RuntimeEnvironment.getApplication();
        AnalyticsBridge.INSTANCE.start(context, "mp-key", "mp-secret", false, null, null, null);
        standIn = new StandInOrder("refused@example.com");
        driver = OrderScreenSetup.openDatabase(context);
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = OrderScreenSetup.cart(context, database);
        OrderScreenSetup.fillCart(database, cart);
        CartItemMappingKt.insertCartItems(database.getUserStore(), Collections.singletonList(new IxleTraCartItem(new MonetaryValue(500L), "", null,
                9999L, "Retired Smoothie", Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        final UserProfileRepository users = new UserProfileRepository(unused(UserApi.class));
        final List<Flow> opened = new ArrayList<>();
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, AppDataProvider.class, (s, p) -> database);
            define(m, CartManager.class, (s, p) -> cart);
            define(m, OrderingSettings.class, (s, p) -> new OrderingSettings(storage));
            define(m, OrderStatusUseCase.class, (s, p) -> OrderScreenSetup.orderStatus(cart, database, storage, OrderScreenSetup.plainRetrofit(standIn.base)));
            define(m, UserStateProvider.class, (s, p) -> new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users));
            OrderScreenSetup.defineOrderProcessing(m, standIn, context, users);
            OrderScreenSetup.defineRecordingNavigator(m, opened);
            return kotlin.Unit.INSTANCE;
        });
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(Collections.singletonList(module)));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        navigation.factory.NavigatorProvider.configurationCreator = () -> new developer.settings.GarneMexSettings(storage);
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.ServiceFactory() {
                    @Override
                    public <T> T create(final Class<T> type) {
                        return unused(type);
                    }
                }));

        final ProcessOrderActivity activity = Robolectric.buildActivity(ProcessOrderActivity.class, new Intent(context, ProcessOrderActivity.class)
                .putExtra(ProcessOrderActivity.LAUNCH_SOURCE_EXTRA, ProcessingOrderFlow.Source.ORDER_AHEAD)).setup().get();
        final long end = System.currentTimeMillis() + 30000;
        ProcessingOrderFragment processing = activity.getProcessingFragment();
        while ((processing == null || processing.networkMessageView.getVisibility() != View.VISIBLE) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            processing = activity.getProcessingFragment();
        }
        final String shown = processing.networkMessageView.getText().toString();

        final List<MPEvent> reports = new ArrayList<>();
        for (final BaseEvent event : events) {
            if (event instanceof MPEvent && "submit order failed".equals(((MPEvent) event).getEventName())) {
                reports.add((MPEvent) event);
            }
        }
        assertEquals(1, reports.size());
        assertEquals(Collections.singletonMap("Error Message", shown.toLowerCase(Locale.US)), reports.get(0).getCustomAttributes());
    }
}
