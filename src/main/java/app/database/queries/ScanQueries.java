package app.database.queries;

import androidx.activity.QueryFactory;
import app.campaign.ScanEntity;
import app.campaign.ScanStore;
import database.Database;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sql.Query;
import sql.TransacterImpl;

/**
 * Stores scan values. Writes notify the scan listener list so that live queries re-run.
 */
public final class ScanQueries extends TransacterImpl implements ScanStore {
    public final IxleTraDatabaseImpl database;
    public final Database driver;
    public final CopyOnWriteArrayList<Query<?>> scanListeners = new CopyOnWriteArrayList<>();

    public ScanQueries(IxleTraDatabaseImpl ixleTraDatabaseImpl, Database database) {
        super(database);
        Intrinsics.checkNotNullParameter(ixleTraDatabaseImpl, "database");
        Intrinsics.checkNotNullParameter(database, "driver");
        this.database = ixleTraDatabaseImpl;
        this.driver = database;
    }

    @Override // app.campaign.ScanStore
    public void recordScan(Long l, String value) {
        // With REPLACE, a row that conflicts with an existing one overwrites it instead of failing
        // the insert.
        this.driver.execute(915734183, "REPLACE INTO scanEntity (\n    id,\n    value\n) VALUES (?,?)", new ScanInsertBinder(l, value));
        final class notifyScanRecorded extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // The list is read through database.webLinkQueries at notification time.
                return ScanQueries.this.database.webLinkQueries.scanListeners;
            }

            public notifyScanRecorded() {
                super(0);
            }
        }

        notifyQueries(915734183, new notifyScanRecorded());
    }

    @Override // app.campaign.ScanStore
    public void clear() {
        // Removes every scan row, then notifies the same listener list as recordScan.
        this.driver.execute(598437720, "DELETE FROM scanEntity", null);
        final class notifyScanCleared extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ScanQueries.this.database.webLinkQueries.scanListeners;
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
        // Live query on this instance's scanListeners. Each row becomes a ScanEntity via
        // ScanMapper.
        return QueryFactory.create(-664023863, this.scanListeners, this.driver, "Scan.sq", "get", "SELECT * FROM scanEntity", new IdStringCursorMapper(mapper));
    }
}
