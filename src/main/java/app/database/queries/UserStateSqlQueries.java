/*
 * Reads, writes and clears the user state table through a SQLDelight driver and keeps observing
 * queries current. loadUserState returns a ByCampaignIdQuery that runs a parameterized SELECT when
 * executed and registers in userStateViewListeners, mapping rows through UserStateCursorMapper and
 * UserStateMapper into UserStateEntity values. insertUserState and clear run their statement and
 * then notify both listener lists of the database's userStateQueries.
 */
package app.database.queries;

import app.campaign.UserStateDao;
import app.campaign.UserStateEntity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class UserStateSqlQueries extends TransacterImpl implements UserStateDao {

    public final IxleTraDatabaseImpl database;

    public final SqlDriver driver;
    public final CopyOnWriteArrayList userStateListeners;
    /**
     * Copy-on-write lists let a notification iterate over a snapshot while queries add or remove
     * themselves.
     */
    public final CopyOnWriteArrayList userStateViewListeners;

    /**
     * A query for the rows with one campaign id, registered with userStateViewListeners so inserts
     * and clears reach it.
     */
    public final class ByCampaignIdQuery<T> extends Query<T> {

        /**
         * A primitive long, so unlike the uuid query there is no null check to make.
         */
        public final long campaignId;

        public ByCampaignIdQuery(long campaignId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(UserStateSqlQueries.this.userStateViewListeners, mapper);
            this.campaignId = campaignId;
        }

        @Override
        public final SqlCursor execute() {
            // Binds the campaign id to the single query parameter.
            final class CampaignIdBinder extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // Binds the stored id on every execution, so re-running after a notification
                    // repeats the same lookup.
                    statement.bindLong(1, ByCampaignIdQuery.this.campaignId);
                    return Unit.INSTANCE;
                }

                public CampaignIdBinder() {
                    super(1);
                }
            }
            // Prepares and runs the SELECT each time the query is executed.
            return UserStateSqlQueries.this.driver.executeQuery(-954006906, "SELECT * FROM userStateEntity WHERE campaignId = ?", 1, new CampaignIdBinder());
        }

        @Override
        public final String toString() {
            // Text shown when the query is printed, naming its source file and query.
            return "UserState.sq:getByCampaignId";
        }
    }

    public UserStateSqlQueries(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.userStateListeners = new CopyOnWriteArrayList();
        this.userStateViewListeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void clear() {
        // Deletes every user state row; there are no placeholders to bind.
        this.driver.execute(-557868067, "DELETE FROM userStateEntity", 0, null);
        // Supplies the queries to notify after the table changed.
        final class ClearedQueries extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                UserStateSqlQueries queries = UserStateSqlQueries.this.database.userStateQueries;
                // Joins both lists into one, so lookups registered on either are told of the
                // change; the lists are read at notify time.
                return CollectionsKt.plus(queries.userStateListeners, queries.userStateViewListeners);
            }

            public ClearedQueries() {
                super(0);
            }
        }
        // Inside a transaction the notification waits for it to end; outside one it fires now.
        notifyQueries(-557868067, new ClearedQueries());
    }

    @Override
    public final Query<UserStateEntity> loadUserState(long campaignId) {
        UserStateMapper mapper = UserStateMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Nothing runs yet; results come when the caller executes the query, and a campaign id
        // with no row gives an empty result.
        return new ByCampaignIdQuery<>(campaignId, new UserStateCursorMapper((Function6) mapper));
    }

    @Override
    public final void insertUserState(Long campaignId, double currentCyclePercentComplete, int currentCycleVisitNumber, int numQualifiedVisits, int numVisitsFromNextReward, int visitNumberOfNextReward) {
        // REPLACE removes any row that conflicts on a unique key before inserting, so writing
        // state for a key already stored overwrites it. UserStateInsertBinder fills the six
        // placeholders in column order, and no argument is null-checked here.
        this.driver.execute(-570006846, "REPLACE INTO userStateEntity (\n    campaignId,\n    currentCyclePercentComplete,\n    currentCycleVisitNumber,\n    numQualifiedVisits,\n    numVisitsFromNextReward,\n    visitNumberOfNextReward\n) VALUES (?,?,?,?,?,?)", 6, new UserStateInsertBinder(campaignId, currentCyclePercentComplete, currentCycleVisitNumber, numQualifiedVisits, numVisitsFromNextReward, visitNumberOfNextReward));
        // Supplies the queries to notify after the table changed.
        final class InsertedQueries extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                UserStateSqlQueries queries = UserStateSqlQueries.this.database.userStateQueries;
                return CollectionsKt.plus(queries.userStateListeners, queries.userStateViewListeners);
            }

            public InsertedQueries() {
                super(0);
            }
        }
        // Same notification as clear, since an insert can change any lookup's result.
        notifyQueries(-570006846, new InsertedQueries());
    }
}
