/*
 * Serves the customGalnoVexEntity table: get and observeById build SQLDelight Query objects that
 * read rows through a cursor reader and CustomGalnoVexMapper or CustomGalnoVexByIdMapper into
 * entities. updateCampaign and clear write through the driver and then notify both listener lists,
 * so every query made by either read method re-runs after any write. The two lists are the only
 * shared mutable state, and each Query adds itself to one of them. A write's notification reads
 * the lists from the queries object that the database holds as customGalnoVexQueries.
 */
package app.database.queries;

import app.campaign.CustomGalnoVexEntity;
import app.campaign.CustomGalnoVexStore;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;

public final class CustomGalnoVexQueries extends TransacterImpl implements CustomGalnoVexStore {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Queries made by observeById register here; copy-on-write lets a notification walk the list
     * while queries are added or removed.
     */
    public final CopyOnWriteArrayList byIdListeners;
    /**
     * Queries made by get register here.
     */
    public final CopyOnWriteArrayList listListeners;

    public CustomGalnoVexQueries(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.byIdListeners = new CopyOnWriteArrayList();
        this.listListeners = new CopyOnWriteArrayList();
    }

    @Override
    public final Query<CustomGalnoVexEntity> observeById(int i) {
        CustomGalnoVexByIdMapper customGalnoVexByIdMapper = CustomGalnoVexByIdMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(customGalnoVexByIdMapper, "mapper");
        // Each call makes a new query bound to id i; the row reader turns each matching row into
        // an entity through the by-id mapper.
        return new GetByIdQuery<>(i, new CustomGalnoVexSingleMapper(customGalnoVexByIdMapper));
    }

    @Override
    public final Query<CustomGalnoVexEntity> get() {
        CustomGalnoVexMapper customGalnoVexMapper = CustomGalnoVexMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(customGalnoVexMapper, "mapper");
        // The identifier passed first is also how the driver tells this SELECT apart from other
        // statements; listListeners ties the returned query to write notifications.
        return QueryKt.Query(-721353032, this.listListeners, this.driver, "CustomGalnoVex.sq", "get", "SELECT * FROM customGalnoVexEntity", new CustomGalnoVexListMapper(customGalnoVexMapper));
    }

    @Override
    public final void updateCampaign(Integer num, String str, String str2, int i, String str3, String str4, String str5, boolean z, String str6, String str7, String str8, Integer num2, String str9, String str10, boolean z2, String str11) {
        // REPLACE drops any row that clashes on a unique key and then inserts, so every column
        // must be supplied on each call. The 16 placeholders follow the listed column order, which
        // CustomGalnoVexInsert binds in.
        this.driver.execute(286107926, "REPLACE INTO customGalnoVexEntity (\n    id,\n    closesAt,\n    currency,\n    currentProgress,\n    description,\n    image,\n    opensAt,\n    optedIn,\n    pointLabelPlural,\n    pointLabelSingular,\n    progressType,\n    qualifyingSpendAmount,\n    requiredItemPlural,\n    requiredItemSingular,\n    requiresOptIn,\n    title\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 16, new CustomGalnoVexInsert(num, str, str2, i, str3, str4, str5, z, str6, str7, str8, num2, str9, str10, z2, str11));
        // Queries to refresh after the table changed
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CustomGalnoVexQueries queries = CustomGalnoVexQueries.this.database.customGalnoVexQueries;
                // The two lists are joined into one collection, so a write refreshes both
                // single-row and whole-table queries.
                return CollectionsKt.plus(queries.byIdListeners, queries.listListeners);
            }
        }
        // Runs only after execute has returned, so notified queries re-read the table with the new
        // row in it.
        notifyQueries(286107926, new AffectedQueries());
    }

    @Override
    public final void clear() {
        // No parameters and no binder are needed, hence 0 and null; every row is removed.
        this.driver.execute(2102147849, "DELETE FROM customGalnoVexEntity", 0, null);
        // Queries to refresh after the table changed
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CustomGalnoVexQueries queries = CustomGalnoVexQueries.this.database.customGalnoVexQueries;
                // Clearing affects every id, so both lists are refreshed, as in updateCampaign.
                return CollectionsKt.plus(queries.byIdListeners, queries.listListeners);
            }
        }
        // Called after the DELETE, so listeners re-query an empty table.
        notifyQueries(2102147849, new AffectedQueries());
    }

    /**
     * A query whose SQL has one parameter, the id; holding the id in a field lets execute re-run
     * with the same binding each time listeners ask for fresh rows.
     */
    public final class GetByIdQuery<T> extends Query<T> {
        public final int queryId;

        public GetByIdQuery(int i, Function1<? super SqlCursor, ? extends T> function1) {
            // Passing byIdListeners is what lets updateCampaign and clear reach this query.
            super(CustomGalnoVexQueries.this.byIdListeners, function1);
            this.queryId = i;
        }

        @Override
        public final SqlCursor execute() {
            // Binds the requested id to the query's only parameter
            final class IdBinder extends Lambda implements Function1 {
                IdBinder() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    SqlPreparedStatement statementBinder = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statementBinder, "$this$executeQuery");
                    // The int id is widened to long and bound to parameter 1, the only placeholder
                    // in the SELECT.
                    statementBinder.bindLong(1, (long) GetByIdQuery.this.queryId);
                    return Unit.INSTANCE;
                }
            }
            // A new binder is made on each execute, so every re-run binds the id again; an id with
            // no row yields an empty cursor.
            return CustomGalnoVexQueries.this.driver.executeQuery(-884032854, "SELECT * FROM customGalnoVexEntity WHERE id = ?", 1, new IdBinder());
        }

        @Override
        public final String toString() {
            // The label joins the query's source file and name, which makes a query easy to pick
            // out when it is printed.
            return "CustomGalnoVex.sq:getById";
        }
    }
}
