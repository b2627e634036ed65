/*
 * Records, clears and reads scans in the scanEntity table, implementing ScanStore. Both writes run
 * through the driver and then notify scanListeners. The query from get registers on that list, so
 * an observed scan list re-runs after each change.
 */
package app.database.queries;

import com.squareup.sqldelight.QueryKt;
import app.campaign.ScanEntity;
import app.campaign.ScanStore;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;

public final class ScanQueries extends TransacterImpl implements ScanStore {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Listeners of live scan queries, kept copy-on-write so they can be added or removed while a
     * notification runs.
     */
    public final CopyOnWriteArrayList<Query<?>> scanListeners = new CopyOnWriteArrayList<>();

    public ScanQueries(IxleTraDatabaseImpl ixleTraDatabaseImpl, SqlDriver database) {
        super(database);
        Intrinsics.checkNotNullParameter(ixleTraDatabaseImpl, "database");
        Intrinsics.checkNotNullParameter(database, "driver");
        this.database = ixleTraDatabaseImpl;
        this.driver = database;
    }

    @Override // app.campaign.ScanStore
    public void recordScan(Long l, String value) {
        // REPLACE inserts the scan; if it collides with a unique constraint on the table, the
        // existing row is deleted first.
        this.driver.execute(915734183, "REPLACE INTO scanEntity (\n    id,\n    value\n) VALUES (?,?)", 2, new ScanInsertBinder(l, value));
        // Hands notifyQueries the scan listener list of the instance the database holds.
        final class notifyScanRecorded extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ScanQueries.this.database.scanQueries.scanListeners;
            }

            public notifyScanRecorded() {
                super(0);
            }
        }

        // Notifies after the write, so queries that re-run see the recorded scan.
        notifyQueries(915734183, new notifyScanRecorded());
    }

    @Override // app.campaign.ScanStore
    public void clear() {
        // Removes every scan, with no parameters and no binder.
        this.driver.execute(598437720, "DELETE FROM scanEntity", 0, null);
        final class notifyScanCleared extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ScanQueries.this.database.scanQueries.scanListeners;
            }

            public notifyScanCleared() {
                super(0);
            }
        }

        notifyQueries(598437720, new notifyScanCleared());
    }

    @Override // app.campaign.ScanStore
    public Query<ScanEntity> get() {
        ScanMapper mapper = ScanMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The SQL runs only when the returned query is executed; each row goes through
        // IdStringCursorMapper, which wraps ScanMapper.
        return QueryKt.Query(-664023863, this.scanListeners, this.driver, "Scan.sq", "get", "SELECT * FROM scanEntity", (kotlin.jvm.functions.Function1) new IdStringCursorMapper(mapper));
    }
}
