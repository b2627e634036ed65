/*
 * Stores and reads purchasable progress rewards in purchasableProgressRewardEntity. Two Query
 * types read rows, one by campaign id and one by reward id. Each is built with its own list,
 * getByCampaign or getById, and maps rows through a cursor mapper into a Function11 that builds
 * PurchasableProgressRewardEntity. saveReward and clear each run one statement and then call
 * notifyQueries with both lists, taken from database.purchasableProgressRewardQueries, so readers
 * of either kind run again after any write. saveReward keeps a reward's existing row id by looking
 * it up from rewardId inside the SQL.
 */
package app.database.queries;

import app.campaign.PurchasableProgressRewardEntity;
import app.campaign.PurchasableProgressRewardService;
import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class PurchasableProgressRewardQueriesImpl extends TransacterImpl implements PurchasableProgressRewardService {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Lists of the by-campaign queries and the by-id queries. Both are notified on every write,
     * because a saved or deleted reward can appear in either.
     */
    public final CopyOnWriteArrayList<Query<?>> getByCampaign;
    public final CopyOnWriteArrayList<Query<?>> getById;

    public PurchasableProgressRewardQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.getByCampaign = new CopyOnWriteArrayList<>();
        this.getById = new CopyOnWriteArrayList<>();
    }

    /**
     * Has the same simple name as the goal query class in ProgressBasedGoalQueriesImpl, but it
     * takes a long campaign id and uses this instance's driver and getByCampaign list.
     */
    public final class GetByCampaignQuery<T> extends Query<T> {
        public final long campaignId;

        public GetByCampaignQuery(long campaignId, kotlin.jvm.functions.Function1<? super SqlCursor, ? extends T> mapper) {
            // Passing getByCampaign ties this query to the list that both writes notify.
            super(PurchasableProgressRewardQueriesImpl.this.getByCampaign, mapper);
            this.campaignId = campaignId;
        }

        @Override
        public final SqlCursor execute() {
            // Returns every reward row for the campaign. The mapper, not this method, decides how
            // each row becomes a result.
            return PurchasableProgressRewardQueriesImpl.this.driver.executeQuery(735083383, "SELECT * FROM purchasableProgressRewardEntity WHERE campaignId = ?", 1, new BindCampaignId());
        }

        @Override
        public final String toString() {
            return "PurchasableProgressReward.sq:getByCampaign";
        }

        /**
         * Binds the stored campaignId each time execute runs, so one Query object always reads the
         * same campaign.
         */
        public final class BindCampaignId extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public BindCampaignId() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$executeQuery");
                // campaignId is already a long and is bound as it is.
                statementBinder.bindLong(1, Long.valueOf(GetByCampaignQuery.this.campaignId));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Query<PurchasableProgressRewardEntity> observeReward(long campaignId) {
        CampaignRewardMapper mapper = CampaignRewardMapper.INSTANCE;
        return new GetByCampaignQuery<>(campaignId, new CursorRowMapperA(mapper));
    }

    /**
     * Same shape as GetByCampaignQuery, but it filters on rewardId and is built with the getById
     * list.
     */
    public final class GetByIdQuery<T> extends Query<T> {
        public final long rewardId;

        public GetByIdQuery(long rewardId, kotlin.jvm.functions.Function1<? super SqlCursor, ? extends T> mapper) {
            super(PurchasableProgressRewardQueriesImpl.this.getById, mapper);
            this.rewardId = rewardId;
        }

        @Override
        public final SqlCursor execute() {
            // A rewardId with no matching row gives an empty cursor.
            return PurchasableProgressRewardQueriesImpl.this.driver.executeQuery(-598662974, "SELECT * FROM purchasableProgressRewardEntity WHERE rewardId = ?", 1, new BindRewardId());
        }

        @Override
        public final String toString() {
            return "PurchasableProgressReward.sq:getById";
        }

        public final class BindRewardId extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public BindRewardId() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$executeQuery");
                // rewardId is bound as a long into the single placeholder.
                statementBinder.bindLong(1, Long.valueOf(GetByIdQuery.this.rewardId));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Query<PurchasableProgressRewardEntity> loadReward(long rewardId) {
        // Rows go through CursorRowMapperB and then RewardByIdMapper, which builds the same entity
        // type as the campaign path.
        RewardByIdMapper mapper = RewardByIdMapper.INSTANCE;
        return new GetByIdQuery<>(rewardId, new CursorRowMapperB(mapper));
    }

    @Override
    public final void clear() {
        // Deletes every reward row, for all campaigns.
        this.driver.execute(2111353329, "DELETE FROM purchasableProgressRewardEntity", 0, null);
        // Result sets to refresh after the change.
        final class ClearAffectedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ClearAffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PurchasableProgressRewardQueriesImpl queries = PurchasableProgressRewardQueriesImpl.this.database.purchasableProgressRewardQueries;
                // Builds a new combined list with the by-id queries first, then the by-campaign
                // ones.
                return kotlin.collections.CollectionsKt.plus(queries.getById, queries.getByCampaign);
            }
        }
        // Uses the same identifier as the DELETE above.
        notifyQueries(2111353329, new ClearAffectedQueries());
    }

    @Override
    public final void saveReward(long id, long campaignId, String description, String details, String formattedRequiredProgress, String imageUrl, String name, String purchasableProgressRewardDescription, String purchasableUntil, int requiredProgressAmount, long rewardId) {
        // Only formattedRequiredProgress, imageUrl and name go through Intrinsics.checkNotNullParameter. description,
        // details, purchasableProgressRewardDescription and purchasableUntil are bound as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formattedRequiredProgress, "formattedRequiredProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // The first parameter looks up the existing row id by reward id, so a reward keeps its row on replace.
        this.driver.execute(571477806, "REPLACE INTO purchasableProgressRewardEntity (\n    id,\n    campaignId,\n    description,\n    details,\n    formattedRequiredProgress,\n    imageUrl ,\n    name,\n    purchasableProgressRewardDescription,\n    purchasableUntil,\n    requiredProgressAmount,\n    rewardId\n) VALUES ((SELECT id FROM purchasableProgressRewardEntity WHERE rewardId = ?),?,?,?,?,?,?,?,?,?,?)", 11, new ReplaceRewardBinder(id, campaignId, description, details, formattedRequiredProgress, imageUrl, name, purchasableProgressRewardDescription, purchasableUntil, requiredProgressAmount, rewardId));
        // Result sets to refresh after the change.
        final class SaveAffectedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SaveAffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads both lists through database.purchasableProgressRewardQueries at the moment
                // notifyQueries invokes this function.
                PurchasableProgressRewardQueriesImpl queries = PurchasableProgressRewardQueriesImpl.this.database.purchasableProgressRewardQueries;
                return kotlin.collections.CollectionsKt.plus(queries.getById, queries.getByCampaign);
            }
        }
        // Notifies both reward query lists under the statement's identifier, after the row is
        // written.
        notifyQueries(571477806, new SaveAffectedQueries());
    }

    /**
     * Captures saveReward's arguments when it is called. The driver calls invoke with the prepared
     * statement.
     */
    public static final class ReplaceRewardBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final long $id;
        public final long $campaignId;
        public final String $description;
        public final String $details;
        public final String $formattedRequiredProgress;
        public final String $imageUrl;
        public final String $name;
        public final String $purchasableProgressRewardDescription;
        public final String $purchasableUntil;
        public final int $requiredProgressAmount;
        public final long $rewardId;

        public ReplaceRewardBinder(long id, long campaignId, String description, String details, String formattedRequiredProgress, String imageUrl, String name, String purchasableProgressRewardDescription, String purchasableUntil, int requiredProgressAmount, long rewardId) {
            super(1);
            this.$id = id;
            this.$campaignId = campaignId;
            this.$description = description;
            this.$details = details;
            this.$formattedRequiredProgress = formattedRequiredProgress;
            this.$imageUrl = imageUrl;
            this.$name = name;
            this.$purchasableProgressRewardDescription = purchasableProgressRewardDescription;
            this.$purchasableUntil = purchasableUntil;
            this.$requiredProgressAmount = requiredProgressAmount;
            this.$rewardId = rewardId;
        }

        @Override
        public final Object invoke(Object o) {
            SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
            // Position 1 is the rewardId inside the subquery, so it repeats the value that is
            // bound again at position 11 for the rewardId column.
            statementBinder.bindLong(1, Long.valueOf(this.$rewardId));
            statementBinder.bindLong(2, Long.valueOf(this.$campaignId));
            statementBinder.bindString(3, this.$description);
            statementBinder.bindString(4, this.$details);
            statementBinder.bindString(5, this.$formattedRequiredProgress);
            statementBinder.bindString(6, this.$imageUrl);
            statementBinder.bindString(7, this.$name);
            statementBinder.bindString(8, this.$purchasableProgressRewardDescription);
            statementBinder.bindString(9, this.$purchasableUntil);
            // requiredProgressAmount widens from int to long, so 250 binds 250.
            statementBinder.bindLong(10, Long.valueOf((long) this.$requiredProgressAmount));
            statementBinder.bindLong(11, Long.valueOf(this.$rewardId));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Casts each value from the cursor mapper back to its type and builds the entity. Numbers
     * arrive as Number and are converted with longValue or intValue.
     */
    public static final class CampaignRewardMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function11 {
        public static final CampaignRewardMapper INSTANCE = new CampaignRewardMapper();

        public CampaignRewardMapper() {
            super(11);
        }

        @Override
        public final Object invoke(Object id, Object campaignId, Object description, Object details, Object formattedRequiredProgress, Object imageUrl, Object name, Object purchasableProgressRewardDescription, Object purchasableUntil, Object requiredProgressAmount, Object rewardId) {
            // If the cursor mapper passed a null here, the cast would succeed but longValue would
            // throw a NullPointerException.
            long idValue = ((Number) id).longValue();
            long campaignIdValue = ((Number) campaignId).longValue();
            String descriptionValue = (String) description;
            String detailsValue = (String) details;
            String formattedRequiredProgressValue = (String) formattedRequiredProgress;
            String imageUrlValue = (String) imageUrl;
            String nameValue = (String) name;
            String rewardDescriptionValue = (String) purchasableProgressRewardDescription;
            String purchasableUntilValue = (String) purchasableUntil;
            // intValue keeps the low 32 bits, so a stored 3000000000 arrives as -1294967296.
            int requiredProgressAmountValue = ((Number) requiredProgressAmount).intValue();
            long rewardIdValue = ((Number) rewardId).longValue();
            return new PurchasableProgressRewardEntity(idValue, campaignIdValue, descriptionValue, detailsValue, formattedRequiredProgressValue, imageUrlValue, nameValue, rewardDescriptionValue, purchasableUntilValue, requiredProgressAmountValue, rewardIdValue);
        }
    }

    /**
     * Has the same body as CampaignRewardMapper, and the by-id path uses this one. A change to how
     * the entity is built must be made in both.
     */
    public static final class RewardByIdMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function11 {
        public static final RewardByIdMapper INSTANCE = new RewardByIdMapper();

        public RewardByIdMapper() {
            super(11);
        }

        @Override
        public final Object invoke(Object id, Object campaignId, Object description, Object details, Object formattedRequiredProgress, Object imageUrl, Object name, Object purchasableProgressRewardDescription, Object purchasableUntil, Object requiredProgressAmount, Object rewardId) {
            long idValue = ((Number) id).longValue();
            long campaignIdValue = ((Number) campaignId).longValue();
            String descriptionValue = (String) description;
            String detailsValue = (String) details;
            String formattedRequiredProgressValue = (String) formattedRequiredProgress;
            String imageUrlValue = (String) imageUrl;
            String nameValue = (String) name;
            String rewardDescriptionValue = (String) purchasableProgressRewardDescription;
            String purchasableUntilValue = (String) purchasableUntil;
            int requiredProgressAmountValue = ((Number) requiredProgressAmount).intValue();
            // Arguments go to the entity constructor in the same order they were received.
            long rewardIdValue = ((Number) rewardId).longValue();
            return new PurchasableProgressRewardEntity(idValue, campaignIdValue, descriptionValue, detailsValue, formattedRequiredProgressValue, imageUrlValue, nameValue, rewardDescriptionValue, purchasableUntilValue, requiredProgressAmountValue, rewardIdValue);
        }
    }
}
