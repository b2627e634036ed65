/*
 * Stores, clears and observes loyalty rows in the loyaltyEntity table through the SQL driver,
 * implementing LoyaltyStore. Each write goes through driver.execute and then notifyQueries, which
 * gets a provider that joins all three listener lists, so any live query on this table is told to
 * re-run. Reads are returned as MerchantWebServiceQuery objects that run their SQL only when
 * executed. Each row then becomes a LoyaltyEntity through LoyaltyRowMapper and LoyaltyMapper. The
 * listener lists are reached through database.loyaltyQueries, so notifications go to the lists of
 * the instance the database holds.
 */
package app.database.queries;

import app.campaign.LoyaltyEntity;
import app.campaign.LoyaltyStore;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;

public final class LoyaltyQueries extends TransacterImpl implements LoyaltyStore {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Listener lists of live queries. CopyOnWriteArrayList lets queries register or leave while a
     * notification walks a list.
     */
    public final CopyOnWriteArrayList<Query<?>> loyaltyListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Query<?>> merchantListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Query<?>> statusListeners = new CopyOnWriteArrayList<>();

    /**
     * The same driver is given to TransacterImpl and kept for running statements, so transactions
     * and statements go through one driver.
     */
    public LoyaltyQueries(IxleTraDatabaseImpl ixleTraDatabaseImpl, SqlDriver database) {
        super(database);
        Intrinsics.checkNotNullParameter(ixleTraDatabaseImpl, "database");
        Intrinsics.checkNotNullParameter(database, "driver");
        this.database = ixleTraDatabaseImpl;
        this.driver = database;
    }

    /**
     * A query whose SQL depends on whether the id is null, so it builds its statement on each
     * execute. It registers on merchantListeners, one of the lists that save and clear notify.
     */
    public final class MerchantWebServiceQuery<T> extends Query<T> {
        public final Long merchantWebServiceId;

        public MerchantWebServiceQuery(Long l, Function1<? super SqlCursor, ? extends T> function1) {
            super(LoyaltyQueries.this.merchantListeners, function1);
            this.merchantWebServiceId = l;
        }

        @Override // sql.Query
        public final SqlCursor execute() {
            LoyaltyQueries loyaltyQueries = LoyaltyQueries.this;
            Long l = this.merchantWebServiceId;
            // A null id has to be matched with IS, since "= NULL" never matches
            String str = l == null ? "IS" : "=";
            // Binds the single placeholder to the captured id; a null id binds NULL, which pairs
            // with the IS form chosen above.
            final class BindMerchantWebServiceId extends Lambda implements Function1 {
                final MerchantWebServiceQuery<T> query;

                public BindMerchantWebServiceId(MerchantWebServiceQuery<T> merchantWebServiceQuery) {
                    super(1);
                    this.query = merchantWebServiceQuery;
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    SqlPreparedStatement executeQuery = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
                    executeQuery.bindLong(1, this.query.merchantWebServiceId);
                    return Unit.INSTANCE;
                }
            }

            // With id 42 this runs "SELECT * FROM loyaltyEntity WHERE merchantWebServiceId = ?"
            // bound to 42, and with null it runs the "IS ?" form bound to NULL. The 1 is the
            // parameter count.
            return loyaltyQueries.driver.executeQuery(null, new StringBuilder("SELECT * FROM loyaltyEntity WHERE merchantWebServiceId ").append(str).append(" ?").toString(), 1, new BindMerchantWebServiceId(this));
        }

        @Override // java.lang.Object
        public final String toString() {
            // Label shown when the query is printed, naming its source file and query.
            return "Loyalty.sq:getByMerchantWebServiceId";
        }
    }

    @Override // app.campaign.LoyaltyStore
    public void saveLoyalty(boolean z, Long l, int i, Long l2, int i2, Long l3, Long l4, Long l5, Long l6, Long l7) {
        // REPLACE inserts the row; if it collides with a unique constraint on the table, the
        // existing row is deleted first. The count 10 must match the placeholders.
        this.driver.execute(-365805950, "REPLACE INTO loyaltyEntity (\n    isLoyaltyEnabled,\n    merchantWebServiceId,\n    ordersCount,\n    potentialCredit,\n    progressPercentage,\n    savings,\n    shouldSpend,\n    spendRemaining,\n    totalVolume,\n    willEarn\n) VALUES (?,?,?,?,?,?,?,?,?,?)", 10, new LoyaltyInsertBinder(z, l, i, l2, i2, l3, l4, l5, l6, l7));
        // Gives notifyQueries the status, merchant and loyalty listener lists. CollectionsKt.plus
        // builds a new list, so the stored lists are not changed.
        final class notifyLoyaltySaved extends Lambda implements Function0 {
            final LoyaltyQueries queries;

            public notifyLoyaltySaved(LoyaltyQueries loyaltyQueries) {
                super(0);
                this.queries = loyaltyQueries;
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                CopyOnWriteArrayList<Query<?>> statusListeners = this.queries.database.loyaltyQueries.statusListeners;
                CopyOnWriteArrayList<Query<?>> merchantListeners = this.queries.database.loyaltyQueries.merchantListeners;
                return CollectionsKt.plus(CollectionsKt.plus(statusListeners, merchantListeners), this.queries.database.loyaltyQueries.loyaltyListeners);
            }
        }

        // The notification follows the write, so a query that re-runs sees the new row.
        notifyQueries(-365805950, new notifyLoyaltySaved(this));
    }

    @Override // app.campaign.LoyaltyStore
    public void clear() {
        // Removes every loyalty row; with no parameters the count is 0 and no binder is needed.
        this.driver.execute(1942571037, "DELETE FROM loyaltyEntity", 0, null);
        // Collects the same three lists as a save, since clearing changes every observed row.
        final class notifyLoyaltyCleared extends Lambda implements Function0 {
            final LoyaltyQueries queries;

            public notifyLoyaltyCleared(LoyaltyQueries loyaltyQueries) {
                super(0);
                this.queries = loyaltyQueries;
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                CopyOnWriteArrayList<Query<?>> statusListeners = this.queries.database.loyaltyQueries.statusListeners;
                CopyOnWriteArrayList<Query<?>> merchantListeners = this.queries.database.loyaltyQueries.merchantListeners;
                return CollectionsKt.plus(CollectionsKt.plus(statusListeners, merchantListeners), this.queries.database.loyaltyQueries.loyaltyListeners);
            }
        }

        notifyQueries(1942571037, new notifyLoyaltyCleared(this));
    }

    @Override // app.campaign.LoyaltyStore
    public Query<LoyaltyEntity> observeLoyalty(Long merchantWebServiceId) {
        // The shared LoyaltyMapper instance builds the entity from the converted column values.
        LoyaltyMapper mapper = LoyaltyMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The SQL runs only when the returned query is executed, not here.
        return new MerchantWebServiceQuery<>(merchantWebServiceId, new LoyaltyRowMapper(mapper));
    }
}
