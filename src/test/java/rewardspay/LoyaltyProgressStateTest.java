/*
 * Checks that a completed order becomes loyalty progress, and checks the threshold lookup on its
 * own. Each test gets a new session in setUp, which tearDown stops. completeOrder adds a card,
 * then places, fetches and submits a two-line order through an IxleTraApi client built on the
 * session's URL and HTTP client. The first test fetches the loyalty afterwards and builds
 * LoyaltyViewState from it, once without a total loyalty and once with one. The second test calls
 * only the static findThresholdIndex.
 */
package rewardspay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.rewards6.LoyaltyViewState;
import app.zalvevel.OrderStatusRepository;

import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderItem;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderOption;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.LoyaltyApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loyalty progress after an order. The stand-in server counts the completed
 * order's spend toward the loyalty campaign; the app's LoyaltyViewState turns the fetched Loyalty
 * into the progress the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public final class LoyaltyProgressStateTest {

    /**
     * Replaced before each test, so no test reuses another's session.
     */
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession("loyalty@example.com");
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including failed ones, so each session is stopped.
        session.stop();
    }

    /** Places and completes an order of 23.97 (Green Machine, Large; two Citrus Sunrise) at location 101. */
    static void completeOrder(final StandInSession session) throws Exception {
        // Static and package-private so other tests in the package can reuse it; the card is
        // posted before the order is placed.
        session.post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\","
                + "\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}");
        // Calls are unwrapped by UnwrappingConverterFactory around a Gson converter that uses the
        // app's Gson settings, and they return RxJava2 types that blockingGet waits on.
        final IxleTraApi api = new Retrofit.Builder().baseUrl(session.baseUrl).client(session.client)
                .addConverterFactory(new UnwrappingConverterFactory(
                        GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(IxleTraApi.class);
        final OrderStatusRepository repository = new OrderStatusRepository(api);
        // One item 1001 with option 5012, plus two of item 1002 with no options, at location 101.
        final Order order = new Order(new OrderConveyance(),
                Arrays.asList(new SimplifiedOrderItem(1001L, Collections.singletonList(new SimplifiedOrderOption(5012L, 1)), 1, null, null, null),
                        new SimplifiedOrderItem(1002L, Collections.<SimplifiedOrderOption>emptyList(), 2, null, null, null)),
                101L, null, null, new MonetaryValue(0L), null);
        final OrderStatus placed = repository.api.placeOrder(order).blockingGet();
        // Placing returns only the order URL, and fetching it yields the completion URL that the
        // submit step needs.
        final ViewableOrder viewable = repository.api.getViewableOrderByUrl(placed.getOrderUrl()).blockingGet().body().getValue();
        // Amounts are in cents: 2397 is the 23.97 subtotal.
        assertEquals(2397L, viewable.getSubtotal().getAmount());
        // Submitting completes the order, and only then does its spend count toward loyalty.
        repository.api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet();
    }

    @Test
    public void completedOrderShowsAsLoyaltyProgress() throws Exception {
        completeOrder(session);
        final Loyalty loyalty = session.api(LoyaltyApi.class).getLoyalty(10L).blockingGet();
        final Context context = ApplicationProvider.getApplicationContext();

        // A null total loyalty leaves the total fields empty.
        final LoyaltyViewState state = new LoyaltyViewState(context, loyalty, null);

        // 23.97 of the 50.00 the campaign needs: 47 percent, 26.03 still to spend.
        assertEquals(0.47f, state.progressPercent, 0.0001f);
        // 5000 − 2397 = 2603.
        assertEquals(2603L, state.spendRemaining);
        assertEquals(2397L, state.totalVolume);
        assertEquals(5000L, state.shouldSpend);
        // 500 cents is the 5.00 the campaign pays out.
        assertEquals(500L, state.willEarn);
        // Without a total loyalty, the total fields read zero.
        assertEquals(0f, state.loyaltyProgressPercent, 0f);
        assertEquals(0L, state.loyaltyTotalVolume);
        // The level thresholds come from the app's resources; 23.97 is still the first level.
        assertArrayEquals(new int[] {0, 10000, 25000}, state.rewardThresholds);
        // 2397 is below 10000, so only the first threshold is reached.
        assertEquals(0, LoyaltyViewState.findThresholdIndex(state.totalVolume, state.rewardThresholds));

        // The total loyalty, when given, fills the total fields.
        final LoyaltyViewState withTotal = new LoyaltyViewState(context, loyalty, loyalty);
        // 2397 / 5000 = 0.4794, and the test expects 0.47, not 0.48, both here and for
        // progressPercent, so the digits past hundredths are dropped.
        assertEquals(0.47f, withTotal.loyaltyProgressPercent, 0.0001f);
        assertEquals(2397L, withTotal.loyaltyTotalVolume);
    }

    @Test
    public void thresholdIndexIsLastThresholdReached() {
        final int[] thresholds = {100, 500, 1000};
        // 600 reaches 100 and 500 but not 1000, giving index 1.
        assertEquals(1, LoyaltyViewState.findThresholdIndex(600L, thresholds));
        // Below the first threshold still gives 0.
        assertEquals(0, LoyaltyViewState.findThresholdIndex(50L, thresholds));
        // Equal to a threshold counts as reaching it.
        assertEquals(0, LoyaltyViewState.findThresholdIndex(100L, thresholds));
        assertEquals(2, LoyaltyViewState.findThresholdIndex(1000L, thresholds));
        // An empty array gives 0.
        assertEquals(0, LoyaltyViewState.findThresholdIndex(600L, new int[0]));
    }
}
