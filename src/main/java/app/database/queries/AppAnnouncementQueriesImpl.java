/*
 * Implements the announcement DAO on a SQLDelight driver: get builds a live query over the whole
 * table, and dismiss and clear run write statements. After each write they notify the queries
 * registered in listeners so observers re-run, reaching the list through the database object's
 * appAnnouncementQueries. When a write runs inside a transaction of this transacter, the library
 * holds the notification until the transaction ends.
 */
package app.database.queries;

import app.campaign.AppAnnouncementDao;
import app.campaign.AppAnnouncementEntity;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.QueryKt;

public final class AppAnnouncementQueriesImpl extends TransacterImpl implements AppAnnouncementDao {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Queries made by get join this list once they are observed, and dismiss and clear notify each
     * entry.
     */
    public final CopyOnWriteArrayList listeners;

    public AppAnnouncementQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public Query<AppAnnouncementEntity> get() {
        AppAnnouncementMapper mapper = AppAnnouncementMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The SQL runs again on each execute, so results reflect the table at that moment, and an
        // empty table gives no rows.
        return QueryKt.Query(-1261566942, listeners, driver, "AppAnnouncement.sq", "get", "SELECT * FROM appAnnouncementEntity", new AppAnnouncementCursorMapper((Function2) mapper));
    }

    @Override
    public void dismiss(final String dismissedText) {
        // REPLACE deletes any row that conflicts on a unique or primary key before inserting. With
        // the id fixed at 0, repeated dismissals therefore overwrite one row when id is the
        // table's key.
        driver.execute(-1782683838, "REPLACE INTO appAnnouncementEntity (id, dismissedText) VALUES (0, ?)", 1, new DismissAnnouncementBinder(dismissedText));
        final class AnnouncementDismissListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AppAnnouncementQueriesImpl.this.database.appAnnouncementQueries.listeners;
            }

            AnnouncementDismissListeners() {
                super(0);
            }
        }
        notifyQueries(-1782683838, new AnnouncementDismissListeners());
    }

    @Override
    public void clear() {
        driver.execute(1832013151, "DELETE FROM appAnnouncementEntity", 0, null);
        final class AnnouncementClearListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AppAnnouncementQueriesImpl.this.database.appAnnouncementQueries.listeners;
            }

            AnnouncementClearListeners() {
                super(0);
            }
        }
        notifyQueries(1832013151, new AnnouncementClearListeners());
    }
}
