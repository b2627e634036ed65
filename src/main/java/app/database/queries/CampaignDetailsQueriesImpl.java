/*
 * Runs the campaign-details SQL through a SqlDriver. findById builds a lazy Query that selects one
 * campaign's row for a given representation type. insert and clear write to the table and then
 * call notifyQueries. Listeners attached to a query from findById are kept in this instance's
 * listeners list. A result row passes from the SqlCursor through CampaignDetailsRowMapper into
 * CampaignDetailsRowCreator, which builds a CampaignDetailsEntity.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.campaign.CampaignDetailsDao;
import app.campaign.CampaignDetailsEntity;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class CampaignDetailsQueriesImpl extends TransacterImpl implements CampaignDetailsDao {

    @NonNull
    public final IxleTraDatabaseImpl database;

    @NonNull
    public final SqlDriver driver;

    /**
     * Holds the listeners of every CampaignDetailsQuery this instance creates.
     * CopyOnWriteArrayList lets listeners be added or removed while a notification iterates the
     * list.
     */
    @NonNull
    public final CopyOnWriteArrayList listeners;

    public CampaignDetailsQueriesImpl(@NonNull IxleTraDatabaseImpl database, @NonNull SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    @NonNull
    @Override
    public Query<CampaignDetailsEntity> findById(long campaignId, @NonNull String representationType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(representationType, "representationType");
        CampaignDetailsRowCreator mapper = CampaignDetailsRowCreator.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new CampaignDetailsQuery<>(campaignId, representationType, new CampaignDetailsRowMapper((Function3) mapper));
    }

    @Override
    public void insert(@Nullable Long campaignId, @NonNull String representationType, @Nullable String contents) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(representationType, "representationType");
        // With REPLACE INTO, SQLite removes a row that clashes on a unique or primary key and
        // inserts the new one, so a clash overwrites instead of failing. The 3 is the placeholder
        // count that CampaignDetailsBinder fills.
        driver.execute(583463478, "REPLACE INTO campaignDetailsEntity (\n    campaignId,\n    contents,\n    representationType\n) VALUES (?,?,?)", 3, new CampaignDetailsBinder(campaignId, contents, representationType));
        // Notification follows the write so that listening queries re-read the new data; it reuses
        // the identifier of the execute call.
        notifyQueries(583463478, () -> database.campaignDetailsQueries.listeners);
    }

    @Override
    public void clear() {
        // Removes every row; there are no placeholders, so the count is 0 and no binder is passed.
        driver.execute(-659206679, "DELETE FROM campaignDetailsEntity", 0, null);
        notifyQueries(-659206679, () -> database.campaignDetailsQueries.listeners);
    }

    /**
     * A parameterised SELECT tied to one campaignId and representationType. As an inner class, it
     * hands the enclosing instance's listeners list to the Query constructor.
     */
    public final class CampaignDetailsQuery<T> extends Query<T> {

        public final long campaignId;

        @NonNull
        public final String representationType;

        public CampaignDetailsQuery(long campaignId, @NonNull String representationType, @NonNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(CampaignDetailsQueriesImpl.this.listeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(representationType, "representationType");
            this.campaignId = campaignId;
            this.representationType = representationType;
        }

        @Override
        public SqlCursor execute() {
            // Each call runs the SELECT afresh. The anonymous binder fills placeholder 1 with
            // campaignId and placeholder 2 with representationType from this query's fields.
            return driver.executeQuery(-1258334585, "SELECT * FROM campaignDetailsEntity WHERE campaignId = ? AND representationType = ?", 2, new Function1() {
                @Override
                public Object invoke(Object $this$executeQuery) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) $this$executeQuery;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindLong(1, campaignId);
                    statement.bindString(2, representationType);
                    return Unit.INSTANCE;
                }
            });
        }

        @NonNull
        @Override
        public String toString() {
            // Fixed label for the query; it does not include the bound values.
            return "CampaignDetails.sq:getByIdAndType";
        }
    }
}
