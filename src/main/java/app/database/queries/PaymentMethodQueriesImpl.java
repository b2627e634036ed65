/*
 * Implements the payment method DAO with SQLDelight: getFirst returns a live query for the row
 * with the lowest id, insert adds a row, and clear empties the table. After each write it notifies
 * the queries in both listener lists, reaching them through the database object's
 * paymentMethodQueries, so any query that reads the table re-runs. Inside a transaction the
 * library holds these notifications until the transaction completes.
 */
package app.database.queries;

import app.campaign.PaymentMethodDao;
import app.campaign.PaymentMethodEntity;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.QueryKt;

public final class PaymentMethodQueriesImpl extends TransacterImpl implements PaymentMethodDao {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * General list for queries on this table, which writes notify together with getFirstListeners.
     */
    public final CopyOnWriteArrayList listeners;
    /**
     * Queries from getFirst register here once they are observed.
     */
    public final CopyOnWriteArrayList getFirstListeners;

    public PaymentMethodQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        listeners = new CopyOnWriteArrayList();
        getFirstListeners = new CopyOnWriteArrayList();
    }

    @Override
    public Query<PaymentMethodEntity> getFirst() {
        PaymentMethodMapper mapper = PaymentMethodMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // ORDER BY id ASC LIMIT 1 returns at most one row, the one with the smallest id, so ids 3,
        // 7 and 9 give row 3. An empty table returns no row.
        return QueryKt.Query(1584997677, getFirstListeners, driver, "PaymentMethod.sq", "getFirst", "SELECT * FROM paymentMethodEntity ORDER BY id ASC LIMIT 1", new PaymentMethodCursorMapper((Function10) mapper, this));
    }

    @Override
    public void insert(final String description, final boolean forceTwoTouchInStore, final Serializable metadata, final Integer monthlyBillingDay, final Long monthlyTransactionLimitAmount, final PaymentPreferenceType paymentPreferenceType, final Long preloadReloadThresholdAmount, final Long preloadValueAmount, final String type) {
        // Required values are checked before any SQL runs, so a null throws without touching the
        // table.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(paymentPreferenceType, "paymentPreferenceType");
        Intrinsics.checkNotNullParameter(type, "type");
        // id is not in the column list, so the new row's id comes from the table's definition. The
        // binder fills the nine placeholders in this column order.
        driver.execute(-1961828436, "INSERT INTO paymentMethodEntity (\n    description,\n    forceTwoTouchInStore,\n    metadata,\n    monthlyBillingDay,\n    monthlyTransactionLimitAmount,\n    paymentPreferenceType,\n    preloadReloadThresholdAmount,\n    preloadValueAmount,\n    type\n) VALUES (?,?,?,?,?,?,?,?,?)", 9, new InsertPaymentMethodBinder(description, forceTwoTouchInStore, this, metadata, monthlyBillingDay, monthlyTransactionLimitAmount, paymentPreferenceType, preloadReloadThresholdAmount, preloadValueAmount, type));
        // Listeners of every query reading paymentMethodEntity
        final class PaymentMethodInsertListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                PaymentMethodQueriesImpl queries = PaymentMethodQueriesImpl.this.database.paymentMethodQueries;
                // Joins both lists into one, so a single notification pass reaches every affected
                // query.
                return CollectionsKt.plus(queries.listeners, queries.getFirstListeners);
            }

            PaymentMethodInsertListeners() {
                super(0);
            }
        }
        // Runs after execute returns, so observers query again only once the row is written.
        notifyQueries(-1961828436, new PaymentMethodInsertListeners());
    }

    @Override
    public void clear() {
        // Deletes every row, and no binder is passed because the statement has no placeholders.
        driver.execute(-2113494370, "DELETE FROM paymentMethodEntity", 0, null);
        // Listeners of every query reading paymentMethodEntity
        final class PaymentMethodClearListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                PaymentMethodQueriesImpl queries = PaymentMethodQueriesImpl.this.database.paymentMethodQueries;
                return CollectionsKt.plus(queries.listeners, queries.getFirstListeners);
            }

            PaymentMethodClearListeners() {
                super(0);
            }
        }
        notifyQueries(-2113494370, new PaymentMethodClearListeners());
    }
}
