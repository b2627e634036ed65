/*
 * Serves the recentlyCompletedOrderEntity table through the CartItemStore interface: get returns a
 * Query that maps each row into a RecentlyCompletedOrderEntity, and addCartItem and clear write
 * through the driver. Every write then notifies the one listener list, so any query from get
 * re-reads the table. addCartItem checks its required arguments before any SQL runs, so a null for
 * one of them throws and leaves the table unchanged.
 */
package app.database.queries;

import app.campaign.CartItemStore;
import app.campaign.RecentlyCompletedOrderEntity;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;

public final class RecentlyCompletedOrderQueries extends TransacterImpl implements CartItemStore {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * The only listener list here; queries from get join it, and both writes notify it.
     */
    public final CopyOnWriteArrayList listeners;

    public RecentlyCompletedOrderQueries(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final Query<RecentlyCompletedOrderEntity> get() {
        RecentlyCompletedOrderMapper recentlyCompletedOrderMapper = RecentlyCompletedOrderMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(recentlyCompletedOrderMapper, "mapper");
        // The row reader gets this object as well as the mapper, unlike the CustomGalnoVex
        // readers, which get only a mapper.
        return QueryKt.Query(-1836512005, this.listeners, this.driver, "RecentlyCompletedOrder.sq", "get", "SELECT * FROM recentlyCompletedOrderEntity", new IxleTraRowMapper(recentlyCompletedOrderMapper, this));
    }

    @Override
    public final void clear() {
        // Every row is deleted; there are no parameters, so neither a count nor a binder is
        // needed.
        this.driver.execute(1973217766, "DELETE FROM recentlyCompletedOrderEntity", 0, null);
        // Queries to refresh after the table changed
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The list comes from the queries object the database holds, not from this one
                // directly.
                return RecentlyCompletedOrderQueries.this.database.recentlyCompletedOrderQueries.listeners;
            }
        }
        notifyQueries(1973217766, new AffectedQueries());
    }

    @Override // app.campaign.CartItemStore
    public final void addCartItem(Long l, String str, Long l2, boolean z, boolean z2, String locationSubtitle, String locationTitle, String merchantName, Boolean bool, String orderNumber, String orderUrl, Integer num, long j, OrderConveyance.FulfillmentType fulfillmentType, String str2, String str3) {
        // These six arguments must not be null; the others may be null and bind SQL NULL.
        Intrinsics.checkNotNullParameter(locationSubtitle, "locationSubtitle");
        Intrinsics.checkNotNullParameter(locationTitle, "locationTitle");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(orderUrl, "orderUrl");
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        // REPLACE drops any row that clashes on a unique key and then inserts, so every column is
        // written on each call; passing this lets the insert binder reach the fulfillmentType
        // adapter.
        this.driver.execute(584242649, "REPLACE INTO recentlyCompletedOrderEntity (\n    id,\n    commentsFeedback,\n    estimatedDropoffAt,\n    feedbackSubmitted,\n    isManagedDeliveryOrder,\n    locationSubtitle,\n    locationTitle,\n    merchantName,\n    onTimeFeedback,\n    orderNumber,\n    orderUrl,\n    ratingsFeedback,\n    readyTime,\n    fulfillmentType,\n    timeZone,\n    deliveryConfirmationCode\n) VALUES (?,?, ?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 16, new RecentlyCompletedOrderInsert(l, str, l2, z, z2, locationSubtitle, locationTitle, merchantName, bool, orderNumber, orderUrl, num, j, this, fulfillmentType, str2, str3));
        // Queries to refresh after the table changed
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RecentlyCompletedOrderQueries.this.database.recentlyCompletedOrderQueries.listeners;
            }
        }
        // Listeners are notified after the statement has run, so re-run queries see the new row.
        notifyQueries(584242649, new AffectedQueries());
    }
}
