/*
 * Reads and writes the access token table through a SQLDelight driver and keeps observing queries
 * current. get returns a lazy query that registers in the listeners list. insert and clear run
 * their statement and then call notifyQueries with the list held by the database's
 * accessTokenQueries, so observers re-run. Each write passes the same integer identifier to the
 * driver and to notifyQueries.
 */
package app.database.queries;

import app.campaign.AccessTokenDao;
import app.campaign.AccessTokenEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;

public final class AccessTokenSqlQueries extends TransacterImpl implements AccessTokenDao {

    public final IxleTraDatabaseImpl database;

    public final SqlDriver driver;
    /**
     * Queries built by get add themselves here when they gain a listener; writes read the list
     * back when notifying.
     */
    public final CopyOnWriteArrayList listeners;

    public AccessTokenSqlQueries(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void insert(Long accessTokenId, String accessToken, Long merchantId, Long userId) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // REPLACE deletes any existing row that conflicts on a unique key before inserting, so
        // writing the same key twice leaves one row with the newer values. The binder fills the
        // four placeholders in order.
        this.driver.execute(468224883, "REPLACE INTO accessTokenEntity (\n    id,\n    accessToken,\n    merchantId,\n    userId\n) VALUES (?,?,?,?)", 4, new AccessTokenInsertBinder(accessTokenId, accessToken, merchantId, userId));
        // Supplies the queries to notify after the table changed.
        final class InsertedQueries extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Resolved only when notifyQueries runs, so it sees whichever queries are
                // registered at that moment.
                return AccessTokenSqlQueries.this.database.accessTokenQueries.listeners;
            }

            public InsertedQueries() {
                super(0);
            }
        }
        // Inside a transaction the notification waits until the transaction ends; outside one it
        // happens now.
        notifyQueries(468224883, new InsertedQueries());
    }

    @Override
    public final void clear() {
        // Removes every row; there are no placeholders, so no binder is passed.
        this.driver.execute(445454604, "DELETE FROM accessTokenEntity", 0, null);
        // Supplies the queries to notify after the table changed.
        final class ClearedQueries extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AccessTokenSqlQueries.this.database.accessTokenQueries.listeners;
            }

            public ClearedQueries() {
                super(0);
            }
        }
        notifyQueries(445454604, new ClearedQueries());
    }

    @Override
    public final Query<AccessTokenEntity> get() {
        AccessTokenMapper mapper = AccessTokenMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The Query runs its SELECT only when results are asked for; each row goes through the
        // cursor mapper into AccessTokenMapper, giving one AccessTokenEntity per row.
        return QueryKt.Query(868065173, this.listeners, this.driver, "AccessToken.sq", "get", "SELECT * FROM accessTokenEntity", new AccessTokenCursorMapper((Function4) mapper));
    }
}
