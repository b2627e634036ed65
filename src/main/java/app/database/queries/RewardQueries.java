/*
 * Saves, clears and reads rewards in the rewardEntity table, implementing RewardStore. saveReward
 * runs a REPLACE whose id comes from a lookup by rewardId, so saving the same rewardId again keeps
 * its existing id; it then notifies both listener lists. get returns a query registered on
 * rewardListeners that reads every row through RewardRowMapper and RewardMapper, so it re-runs
 * after each save or clear. The binder and the row mapper encode and decode the map and tag
 * columns through database.rewardEntityAdapter.
 */
package app.database.queries;

import com.squareup.sqldelight.QueryKt;
import app.campaign.RewardEntity;
import app.campaign.RewardStore;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;

public final class RewardQueries extends TransacterImpl implements RewardStore {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList<Query<?>> rewardListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Query<?>> rewardTableListeners = new CopyOnWriteArrayList<>();

    public RewardQueries(IxleTraDatabaseImpl ixleTraDatabaseImpl, SqlDriver database) {
        super(database);
        Intrinsics.checkNotNullParameter(ixleTraDatabaseImpl, "database");
        Intrinsics.checkNotNullParameter(database, "driver");
        this.database = ixleTraDatabaseImpl;
        this.driver = database;
    }

    @Override // app.campaign.RewardStore
    public void saveReward(String rewardId, String rewardId2, String createdAt, Map<String, String> map, String description, String str2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, Long l, List<String> tags, String title, Long l2) {
        // These checks throw before any SQL runs, so a null required value leaves the table
        // untouched.
        Intrinsics.checkNotNullParameter(rewardId, "rewardId");
        Intrinsics.checkNotNullParameter(rewardId2, "rewardId_");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(title, "title");
        // If no row has the given rewardId, the subquery gives NULL for id. The 17 must match the
        // placeholder count.
        this.driver.execute(1138830133, "REPLACE INTO rewardEntity (\n    id,\n    rewardId,\n    createdAt,\n    customAttributes,\n    description,\n    expiresAt,\n    isPausable,\n    isPaused,\n    isTransferable,\n    isTransferRequired,\n    isUsable,\n    isUsableAsCredit,\n    isUsableNow,\n    sourceCampaignId,\n    tags,\n    title,\n    valueRemainingAmount\n) VALUES ((SELECT id FROM rewardEntity WHERE rewardId = ?),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 17, new RewardInsertBinder(rewardId, rewardId2, createdAt, map, description, str2, z, z2, z3, z4, z5, z6, z7, l, this, tags, title, l2));
        // Returns both reward listener lists joined into a new list for notifyQueries.
        final class notifyRewardSaved extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                CopyOnWriteArrayList<Query<?>> rewardListeners = RewardQueries.this.database.rewardQueries.rewardListeners;
                CopyOnWriteArrayList<Query<?>> rewardTableListeners = RewardQueries.this.database.rewardQueries.rewardTableListeners;
                return CollectionsKt.plus(rewardListeners, rewardTableListeners);
            }

            public notifyRewardSaved() {
                super(0);
            }
        }

        // Notifies after the write, so queries that re-run see the saved row.
        notifyQueries(1138830133, new notifyRewardSaved());
    }

    @Override // app.campaign.RewardStore
    public void clear() {
        // Removes all rewards, with no parameters and no binder.
        this.driver.execute(-1056933622, "DELETE FROM rewardEntity", 0, null);
        final class notifyRewardCleared extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                CopyOnWriteArrayList<Query<?>> rewardListeners = RewardQueries.this.database.rewardQueries.rewardListeners;
                CopyOnWriteArrayList<Query<?>> rewardTableListeners = RewardQueries.this.database.rewardQueries.rewardTableListeners;
                return CollectionsKt.plus(rewardListeners, rewardTableListeners);
            }

            public notifyRewardCleared() {
                super(0);
            }
        }

        notifyQueries(-1056933622, new notifyRewardCleared());
    }

    @Override // app.campaign.RewardStore
    public Query<RewardEntity> get() {
        RewardMapper mapper = RewardMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The SQL runs only when the returned query is executed. "Reward.sq" and "get" name the
        // query in its label.
        return QueryKt.Query(-957321129, this.rewardListeners, this.driver, "Reward.sq", "get", "SELECT * FROM rewardEntity", new RewardRowMapper(mapper, this));
    }
}
