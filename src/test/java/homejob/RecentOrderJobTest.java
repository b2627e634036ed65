/*
 * nearTheShop grants the location permissions and registers a Koin factory for
 * GeoLocationRepository. That factory builds on a FusedLocationProviderClient subclass that
 * returns a fixed location and already-completed tasks. The test then adds a card for the user on
 * the server and places the order through the IxleTraApi that Koin provides. It stores the order's
 * completion URL in the CartManager and delivers the processing screen's intent, as checkout
 * would. After that it follows the confirmation screen back to the home and checks the
 * recent-order card and the rewards tab badge.
 */
package homejob;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderItem;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderOption;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.ui.application.LevelUpApplication;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import java.util.Collections;

import app.zalvevel.CartManager;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.PermissionChecker;
import journey.Journey;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import pay.ServerUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * After an order of $55.92 (placed as the checkout screen places it, then submitted by the app's
 * order processing screen with the user's card on the server), the home shows the recent-order card and the rewards tab is badged with the
 * loyalty reward the order earned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class RecentOrderJobTest {

    /** The device near the shop: location permission granted, and the fused location (absent under Robolectric) stood in. */
    public static void nearTheShop() {
        // The Application type is needed so Robolectric's application shadow can grant the
        // permissions.
        final android.app.Application app = (android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // A fixed location, returned by every getLastLocation call.
        final Location here = new Location("fused");
        here.setLatitude(42.36);
        here.setLongitude(-71.06);
        // Location update requests and removals complete at once and never call back, so only the
        // last location is ever delivered.
        final FusedLocationProviderClient fused = new FusedLocationProviderClient(app) {
            @Override public Task<Location> getLastLocation() { return Tasks.forResult(here); }
            @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) { return Tasks.forResult(null); }
            @Override public Task<Void> removeLocationUpdates(LocationCallback callback) { return Tasks.forResult(null); }
        };
        final Module module = new Module(false, true);
        // Kind.Factory makes Koin build a new GeoLocationRepository on each resolution, each one
        // using a PermissionChecker over the application and the client above.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(GeoLocationRepository.class), null,
                (scope, parameters) -> new GeoLocationRepository(new PermissionChecker(app), fused), Kind.Factory,
                CollectionsKt.emptyList(), module.makeOptions(false, true), new Properties()));
        // The test calls this before starting the journey, so the app's screens resolve this
        // definition from the start.
        GlobalContext.INSTANCE.loadKoinModules(module);
    }

    @Test
    public void afterAnOrderTheHomeShowsTheRecentOrderAndTheRewardsBadge() throws Exception {
        nearTheShop();
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            // Waiting for the campaign card lets the app finish starting; the server requests
            // below use the base URL that RequestExecutor cached.
            j.find("Spend $50, get $5");
            // The card is added with the user's own token, so the processing screen can pay with
            // it.
            ServerUser.request(RequestExecutor.cachedBaseUrl, "POST", "v15/credit_cards", "{\"credit_card\": {\"number\": \"4111111111111111\","
                    + " \"expiration_month\": \"12\", \"expiration_year\": \"2030\", \"cvv\": \"123\"}}", HomeJourneys.token("ann@example.com"));
            // The checkout screen's order: placed on the server through the app's order API (eight Citrus Sunrise at
            // location 101, $55.92), its completion URL kept in the cart for the processing screen to submit to.
            final IxleTraApi api = (IxleTraApi) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, null);
            // blockingGet waits for the server's answer, so the order exists before its URL is
            // used.
            final OrderStatus placed = api.placeOrder(new Order(new OrderConveyance(), Collections.singletonList(new SimplifiedOrderItem(1002L,
                    Collections.<SimplifiedOrderOption>emptyList(), 8, null, null, null)), 101L, null, null, new MonetaryValue(0L), null)).blockingGet();
            // The completion URL is read from the viewable order that the placed order's URL
            // points to.
            final String completionUrl = api.getViewableOrderByUrl(placed.getOrderUrl()).blockingGet().body().getValue().getOrderCompletionUrl();
            final CartManager cart = (CartManager) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
            // The lambda returns Unit as a Kotlin function must; blockingAwait makes sure the URL
            // is stored before the processing intent is delivered.
            cart.updateConfiguration(dao -> {
                dao.setOrderCompletionUrl(completionUrl);
                return kotlin.Unit.INSTANCE;
            }).blockingAwait();

            // The checkout screen's "Place order" starts the configured processing screen (FlowRouter's ProcessOrderIntent).
            j.deliver(new Intent(j.context.getString(R.string.levelup_activity_order_processing)).setPackage(j.context.getPackageName())
                    .putExtra(app.flow.NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new app.flow.ProcessingOrderFlow(null, app.flow.ProcessingOrderFlow.Source.ORDER_AHEAD)));
            // The processing screen submits the order and shows its confirmation; back from there is the home.
            j.on(com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity.class);
            // The confirmation screen shows an order number only after the submission succeeded.
            j.find("Order number");
            j.draw("recent-order-confirmation");
            // Back from the confirmation screen must land on the home.
            j.back();
            j.on(ContentFeedActivity.class);
            // Scrolling to the end makes sure the recent-order card is laid out before it is
            // looked up.
            HomeJourneys.scrollHome(j);
            j.find("Your recent order");
            j.find("Pickup at Downtown");
            j.draw("home-recent-order");
            final BottomNavigationView tabs = j.find(R.id.levelup_content_feed_bottom_navigation);
            // The badge appears after asynchronous work, so it is polled until it exists and is
            // visible.
            j.until(() -> {
                final BadgeDrawable badge = tabs.getBadge(R.id.levelup_content_feed_bottom_navigation_action_rewards);
                return badge != null && badge.isVisible();
            }, "the rewards badge");
            // The single order earned one loyalty reward, so the badge count is 1.
            assertEquals(1, tabs.getBadge(R.id.levelup_content_feed_bottom_navigation_action_rewards).getNumber());
        }
    }
}
