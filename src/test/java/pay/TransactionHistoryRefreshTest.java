package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractTransactionHistoryRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.campaign.OrderEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The transaction history's data: the app's history refresh (GET v15/apps/orders on the legacy
 * request path) stores the user's completed orders in the database, where the history list reads
 * them. The history screen itself (Kotlin, transactionhistory) is not in the build yet. Needs the
 * Parcel constructor of AbstractTransactionHistoryRefreshCallback.
 */
@RunWith(RobolectricTestRunner.class)
public final class TransactionHistoryRefreshTest {

    static volatile boolean loaded;

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("history@example.com");
        loaded = false;
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void completedOrdersAreStored() throws Exception {
        session.addCard("4111111111111111");
        // Two Citrus Sunrise (6.99 each) at location 101, placed and paid as checkout does.
        final String placed = session.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}");
        final String uuid = JsonParser.parseString(placed).getAsJsonObject().getAsJsonObject("order")
                .get("uuid").getAsString();
        session.send("POST", "v15/order_ahead/orders/" + uuid + "/complete", "{}");

        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final AbstractRequest request = new ApiRequest(session.context, HttpMethod.GET, "v15", "apps/orders", null,
                null, new AccountAccessTokenSource());
        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(), request, new HistoryRefresh(request));
        PayTestSession.await(() -> loaded, "the transaction history");

        final OrderEntity order = session.database.getIxleTraStore().fetchOrder(uuid).executeAsOneOrNull();
        assertNotNull(order);
        // 13.98 of drinks plus the seed's tax.
        final long serverTotal = JsonParser.parseString(session.send("GET", "v15/apps/orders", null)).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("order").get("total_amount").getAsLong();
        assertEquals(1510L, serverTotal);
        assertEquals(serverTotal, (long) order.totalAmount);
        assertEquals(serverTotal, (long) order.spendAmount);
    }

    /** The history refresh as the history screen makes it. */
    public static final class HistoryRefresh extends AbstractTransactionHistoryRefreshCallback {
        public static final Parcelable.Creator<HistoryRefresh> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(HistoryRefresh.class);

        public HistoryRefresh(@NonNull final AbstractRequest request) {
            super(request, HistoryRefresh.class.getName());
        }

        public HistoryRefresh(@NonNull final Parcel in) {
            super(in);
        }

        @Override
        public void onOrdersLoaded(@NonNull final FragmentActivity activity) {
            loaded = true;
        }
    }
}
