/*
 * Reads, writes and clears the order table through a SQLDelight driver and keeps observing queries
 * current. fetchOrder returns a ByUuidQuery that runs a parameterized SELECT when executed and
 * registers in orderViewListeners, with each row mapped by OrderCursorMapper and OrderMapper into
 * an OrderEntity. saveOrder and refresh run their statement and then notify both listener lists of
 * the database's orderQueries, so lookups re-run after a change. Each statement passes the same
 * integer identifier to the driver and to notifyQueries.
 */
package app.database.queries;

import app.campaign.OrderEntity;
import app.campaign.OrderRemoteStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class OrderSqlQueries extends TransacterImpl implements OrderRemoteStore {

    public final IxleTraDatabaseImpl database;

    public final SqlDriver driver;
    /**
     * Copy-on-write lists let a notification walk a snapshot while queries add or remove
     * themselves, without a concurrent modification error.
     */
    public final CopyOnWriteArrayList orderListeners;
    public final CopyOnWriteArrayList orderViewListeners;

    /**
     * A query for the rows with one uuid; it keeps the uuid so each execution binds the same
     * value, and registers with orderViewListeners so writes to the table reach it.
     */
    public final class ByUuidQuery<T> extends Query<T> {

        public final String uuid;

        public ByUuidQuery(String uuid, Function1<? super SqlCursor, ? extends T> mapper) {
            // Java requires the super call first, so the uuid null check runs only after the list
            // and mapper are stored.
            super(OrderSqlQueries.this.orderViewListeners, mapper);
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.uuid = uuid;
        }

        @Override
        public final SqlCursor execute() {
            // Binds the order uuid to the single query parameter.
            final class UuidBinder extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, ByUuidQuery.this.uuid);
                    return Unit.INSTANCE;
                }

                public UuidBinder() {
                    super(1);
                }
            }
            // Each execution prepares and runs the SELECT afresh, binding the stored uuid into its
            // single placeholder.
            return OrderSqlQueries.this.driver.executeQuery(1606375022, "SELECT * FROM orderEntity WHERE uuid = ?", 1, new UuidBinder());
        }

        @Override
        public final String toString() {
            // Text shown when the query is printed, naming its source file and query.
            return "Order.sq:getByUuid";
        }
    }

    public OrderSqlQueries(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.orderListeners = new CopyOnWriteArrayList();
        this.orderViewListeners = new CopyOnWriteArrayList();
    }

    @Override
    public final Query<OrderEntity> fetchOrder(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        OrderMapper mapper = OrderMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Nothing runs yet; the SELECT executes when the caller asks the returned query for
        // results, and a uuid with no row gives an empty result.
        return new ByUuidQuery<>(uuid, new OrderCursorMapper((FunctionN) mapper));
    }

    @Override
    public final void saveOrder(String uuid, Long balanceAmount, String bundleClosedAt, String bundleDescriptor, Long contributionAmount, String contributionTargetName, String createdAt, Long creditAppliedAmount, Long creditEarnedAmount, Long displayBalanceAmount, String locationExtendedAddress, String locationLocality, String locationName, String locationPostalCode, String locationRegion, String locationStreetAddress, Long locationWebServiceId, String merchantName, Long merchantWebServiceId, String receiptImageUrl, String refundedAt, Long requestedSpendAmount, Long requestedTotalAmount, Long spendAmount, Long tipAmount, Long totalAmount, String transactedAt, String deliveryConfirmationCode) {
        // uuid and createdAt are checked before any SQL runs; the other 26 values may be null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        // REPLACE removes a row that conflicts on a unique key before inserting, so saving an
        // order whose key already exists overwrites it instead of failing. OrderInsertBinder fills
        // the 28 placeholders in column order.
        this.driver.execute(760639226, "REPLACE INTO orderEntity (\n    uuid,\n    balanceAmount,\n    bundleClosedAt,\n    bundleDescriptor,\n    contributionAmount,\n    contributionTargetName,\n    createdAt,\n    creditAppliedAmount,\n    creditEarnedAmount,\n    displayBalanceAmount,\n    locationExtendedAddress,\n    locationLocality,\n    locationName,\n    locationPostalCode,\n    locationRegion,\n    locationStreetAddress,\n    locationWebServiceId,\n    merchantName,\n    merchantWebServiceId,\n    receiptImageUrl,\n    refundedAt,\n    requestedSpendAmount,\n    requestedTotalAmount,\n    spendAmount,\n    tipAmount,\n    totalAmount,\n    transactedAt,\n    deliveryConfirmationCode\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 28, new OrderInsertBinder(uuid, balanceAmount, bundleClosedAt, bundleDescriptor, contributionAmount, contributionTargetName, createdAt, creditAppliedAmount, creditEarnedAmount, displayBalanceAmount, locationExtendedAddress, locationLocality, locationName, locationPostalCode, locationRegion, locationStreetAddress, locationWebServiceId, merchantName, merchantWebServiceId, receiptImageUrl, refundedAt, requestedSpendAmount, requestedTotalAmount, spendAmount, tipAmount, totalAmount, transactedAt, deliveryConfirmationCode));
        // Supplies the queries to notify after the table changed.
        final class SavedQueries extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                OrderSqlQueries queries = OrderSqlQueries.this.database.orderQueries;
                // Joins the two lists into a new one, so queries registered on either are
                // notified; the lists are read at notify time, not when the save began.
                return CollectionsKt.plus(queries.orderListeners, queries.orderViewListeners);
            }

            public SavedQueries() {
                super(0);
            }
        }
        // Inside a transaction the notification is held until it ends; otherwise it fires now.
        notifyQueries(760639226, new SavedQueries());
    }

    @Override
    public final void refresh() {
        // Deletes every order row; there are no placeholders to bind.
        this.driver.execute(731981989, "DELETE FROM orderEntity", 0, null);
        // Supplies the queries to notify after the table changed.
        final class ClearedQueries extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                OrderSqlQueries queries = OrderSqlQueries.this.database.orderQueries;
                // Same two lists as after saveOrder, since clearing changes what every order query
                // returns.
                return CollectionsKt.plus(queries.orderListeners, queries.orderViewListeners);
            }

            public ClearedQueries() {
                super(0);
            }
        }
        notifyQueries(731981989, new ClearedQueries());
    }
}
