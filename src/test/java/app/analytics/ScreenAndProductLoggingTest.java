/*
 * Checks what the analytics bridge sends to mParticle once started. A recording MParticle instance
 * collects screen names and events, and a navigator that records only openFlows lets the order
 * navigation handler run without opening anything. The test logs one screen directly, then hands
 * the handler a completed-order event and checks for two opened flows and one purchase commerce
 * event with product, transaction id and revenue. tearDown clears the global mParticle instance,
 * the helper's reference and Koin so the next test starts fresh.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.flow.Flow;
import app.levelup.helpers.AppHelpers;
import app.navigation.navigator.Navigator;
import app.navigation10.ContentFeedProvider;
import app.navigation11.NavigationEvent;
import app.navigation11.OrderNavigationEventHandler;
import app.ordering.ContextHolder2;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.mparticle.BaseEvent;
import com.mparticle.MParticle;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Screens and product actions logged through AnalyticsBridge reach mParticle (the real SDK, its
 * instance replaced through MParticle.setInstance by one that records): the sign-in screen by
 * name, and the purchase the order screen logs when it opens the completed order, with its
 * products, transaction id and revenue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ScreenAndProductLoggingTest {

    /**
     * Filled by the recording MParticle and navigator; JUnit makes a new test instance, so the
     * lists start empty.
     */
    private final List<String> screens = new ArrayList<>();
    private final List<BaseEvent> events = new ArrayList<>();
    private final List<Flow> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // The mParticle instance, AppHelpers.mParticle and Koin's GlobalContext are all
        // process-wide; Koin is stopped so the next test's application can start it again.
        MParticle.setInstance(null);
        AppHelpers.mParticle = null;
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void screenAndPurchaseReachMParticle() {
        MParticle.setInstance(new MParticle() {
            @Override
            public void logScreen(final String screenName, final Map<String, String> attributes) {
                screens.add(screenName);
            }

            @Override
            public void logEvent(final BaseEvent event) {
                events.add(event);
            }
        });
        // The bridge is started before anything is logged, since events logged earlier are
        // dropped, as AnalyticsEventTest shows.
        AnalyticsBridge.INSTANCE.start(RuntimeEnvironment.getApplication(), "mp-key", "mp-secret", false, null, null, null);

        AnalyticsBridge.logScreen(SignInForm.SCREEN);
        assertEquals(Collections.singletonList("sign in form"), screens);

        // A MonetaryValue built without an amount fills every money field that the checks below do
        // not read.
        final MonetaryValue none = new MonetaryValue();
        // Price 850 with quantity 2; the product below reports a unit price of 8.5, so the stored
        // amount is divided by 100 on the way to mParticle.
        final OrderItem item = new OrderItem(1001L, "Green Machine", Collections.emptyList(), none, new MonetaryValue(850L), 2,
                null, Collections.emptyList(), "", null, null);
        // The order's 1990 total becomes revenue 19.9, and the transaction id asserted is A-17,
        // not the final order-1 argument.
        final CompletedOrder order = new CompletedOrder(new OrderConveyance(), null, none, null, none, null, Arrays.asList(item),
                0.0, 0L, "", "", 0.0, "", Collections.emptyMap(), "A-17", null, null, none, none, none, none, none, none,
                new MonetaryValue(1990L), "order-1");
        new OrderNavigationEventHandler(recordingNavigator(), new ContentFeedProvider(new app.config.FlowConfiguration(new config.ResourcesConfigurationStorage(RuntimeEnvironment.getApplication()))), new ContextHolder2(RuntimeEnvironment.getApplication()))
                .handle(new NavigationEvent.NavigateToCompletedOrder(order));

        // For one completed order the handler opens two flows and logs the purchase once, as a
        // single CommerceEvent.
        assertEquals(2, opened.size());
        assertEquals(1, events.size());
        final CommerceEvent purchase = (CommerceEvent) events.get(0);
        assertEquals(Product.PURCHASE, purchase.getProductAction());
        final Product product = purchase.getProducts().get(0);
        assertEquals("Green Machine", product.getName());
        // The numeric item id 1001 is sent as the SKU string.
        assertEquals("1001", product.getSku());
        assertEquals(8.5, product.getUnitPrice(), 0.0);
        assertEquals(2.0, product.getQuantity(), 0.0);
        assertEquals("A-17", purchase.getTransactionAttributes().getId());
        assertEquals(19.9, purchase.getTransactionAttributes().getRevenue(), 0.0);
    }

    /**
     * Only openFlows records; every other navigation call, startFlow included, does nothing, so
     * the count above covers flows opened through openFlows alone.
     */
    private Navigator recordingNavigator() {
        return new Navigator() {
            @Override public Intent createRootIntent() { return new Intent(); }
            @Override public void finishRequest(Integer code) { }
            @Override public void finishWithResult(app.navresult.NavigationResult result, int code) { }
            @Override public void navigate(app.screen.Destination destination, app.screen.ScreenTransitionOptions options) { }
            @Override public void navigateWithDefaultOptions(app.screen.Destination destination) { }
            @Override public void openFlows(Flow... flows) { opened.addAll(Arrays.asList(flows)); }
            @Override public void popBackStack(app.screen.ScreenTransitionOptions options) { }
            @Override public void setResultAndFinish(Intent intent, int code) { }
            @Override public void showDialog(app.dialog.DialogArguments arguments) { }
            @Override public void startFlow(Flow flow, Integer code) { }
        };
    }
}
