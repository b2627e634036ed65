/*
 * Stores and reads progress goal rows in progressBasedGoalEntity. get(campaignId) returns a Query
 * whose execute selects every row with that campaign id. Its rows pass through
 * ProgressBasedGoalRowMapper into ProgressBasedGoalMapper, which builds ProgressBasedGoalEntity
 * objects. saveGoal and clear each run one statement and then call notifyQueries with the same
 * identifier and with the get list of database.progressBasedGoalQueries, so queries in that list
 * run again after a write.
 */
package app.database.queries;

import app.campaign.ProgressBasedGoalEntity;
import app.campaign.ProgressBasedGoalService;
import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class ProgressBasedGoalQueriesImpl extends TransacterImpl implements ProgressBasedGoalService {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * List given to every GetByCampaignQuery. The writes notify the get list that is reached
     * through database.progressBasedGoalQueries.
     */
    public final CopyOnWriteArrayList<Query<?>> get;

    public ProgressBasedGoalQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.get = new CopyOnWriteArrayList<>();
    }

    /**
     * Keeps the campaign id, so each execute runs the SELECT again with it. The mapper turns each
     * cursor row into T.
     */
    public final class GetByCampaignQuery<T> extends Query<T> {
        public final int campaignId;

        public GetByCampaignQuery(int campaignId, kotlin.jvm.functions.Function1<? super SqlCursor, ? extends T> mapper) {
            // Hands the get list to Query, which ties this query to the list that the save and
            // clear notifications name.
            super(ProgressBasedGoalQueriesImpl.this.get, mapper);
            this.campaignId = campaignId;
        }

        @Override
        public final SqlCursor execute() {
            // The parameter count is 1, and BindCampaignId fills it. A campaign with no rows gives
            // an empty cursor.
            return ProgressBasedGoalQueriesImpl.this.driver.executeQuery(1807883985, "SELECT * FROM progressBasedGoalEntity WHERE campaignId = ?", 1, new BindCampaignId());
        }

        @Override
        public final String toString() {
            // Returns a fixed label made of the .sq file name and the query name.
            return "ProgressBasedGoal.sq:get";
        }

        public final class BindCampaignId extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public BindCampaignId() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$executeQuery");
                // The int campaign id widens to long without loss, so 42 binds 42.
                statementBinder.bindLong(1, Long.valueOf(GetByCampaignQuery.this.campaignId));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Query<ProgressBasedGoalEntity> get(int campaignId) {
        // The shared singleton mapper builds the entity. ProgressBasedGoalRowMapper does the
        // cursor reads and conversions before calling it.
        ProgressBasedGoalMapper mapper = ProgressBasedGoalMapper.INSTANCE;
        return new GetByCampaignQuery<>(campaignId, new ProgressBasedGoalRowMapper(mapper));
    }

    @Override
    public final void clear() {
        // Deletes every goal row, across all campaigns.
        this.driver.execute(-304119728, "DELETE FROM progressBasedGoalEntity", 0, null);
        // Result sets to refresh after the change.
        final class ClearAffectedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ClearAffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProgressBasedGoalQueriesImpl.this.database.progressBasedGoalQueries.get;
            }
        }
        notifyQueries(-304119728, new ClearAffectedQueries());
    }

    @Override
    public final void saveGoal(Integer id, boolean accomplished, int campaignId, String description, String image, int progressRequired, String title) {
        // Seven placeholders in the order id, accomplished, campaignId, description, image,
        // progressRequired, title. REPLACE removes any row that conflicts on a unique key before
        // it inserts.
        this.driver.execute(-1293742929, "REPLACE INTO progressBasedGoalEntity (\n    id,\n    accomplished,\n    campaignId,\n    description,\n    image,\n    progressRequired,\n    title\n) VALUES (?, ?, ?, ?, ?, ?, ?)", 7, new ReplaceProgressBasedGoalBinder(id, accomplished, campaignId, description, image, progressRequired, title));
        // Result sets to refresh after the change.
        final class SaveAffectedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SaveAffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProgressBasedGoalQueriesImpl.this.database.progressBasedGoalQueries.get;
            }
        }
        // Notifies after the statement has run, so the queries that run again see the replaced
        // row.
        notifyQueries(-1293742929, new SaveAffectedQueries());
    }

    /**
     * Captures saveGoal's arguments when it is called. A null id is kept as null.
     */
    public static final class ReplaceProgressBasedGoalBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final Integer $id;
        public final boolean $accomplished;
        public final int $campaignId;
        public final String $description;
        public final String $image;
        public final int $progressRequired;
        public final String $title;

        public ReplaceProgressBasedGoalBinder(Integer id, boolean accomplished, int campaignId, String description, String image, int progressRequired, String title) {
            super(1);
            this.$id = id;
            this.$accomplished = accomplished;
            this.$campaignId = campaignId;
            this.$description = description;
            this.$image = image;
            this.$progressRequired = progressRequired;
            this.$title = title;
        }

        @Override
        public final Object invoke(Object o) {
            SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
            Number id = this.$id;
            // A null id binds SQL NULL. Otherwise the Integer widens to Long, so 7 binds 7.
            statementBinder.bindLong(1, id != null ? Long.valueOf(id.intValue()) : null);
            // accomplished is stored as 1 or 0.
            statementBinder.bindLong(2, Long.valueOf(this.$accomplished ? 1 : 0));
            statementBinder.bindLong(3, Long.valueOf((long) this.$campaignId));
            statementBinder.bindString(4, this.$description);
            statementBinder.bindString(5, this.$image);
            statementBinder.bindLong(6, Long.valueOf((long) this.$progressRequired));
            statementBinder.bindString(7, this.$title);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Receives the already converted column values as Objects and casts them back. A null string
     * reaches the entity as null.
     */
    public static final class ProgressBasedGoalMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function7 {
        public static final ProgressBasedGoalMapper INSTANCE = new ProgressBasedGoalMapper();

        public ProgressBasedGoalMapper() {
            super(7);
        }

        @Override
        public final Object invoke(Object id, Object accomplished, Object campaignId, Object description, Object image, Object progressRequired, Object title) {
            int idValue = ((Number) id).intValue();
            // Unboxing a null Boolean would throw, but ProgressBasedGoalRowMapper passes the
            // result of a primitive comparison here.
            boolean accomplishedValue = (Boolean) accomplished;
            int campaignIdValue = ((Number) campaignId).intValue();
            String descriptionValue = (String) description;
            String imageValue = (String) image;
            int progressRequiredValue = ((Number) progressRequired).intValue();
            String titleValue = (String) title;
            return new ProgressBasedGoalEntity(idValue, accomplishedValue, campaignIdValue, descriptionValue, imageValue, progressRequiredValue, titleValue);
        }
    }
}
