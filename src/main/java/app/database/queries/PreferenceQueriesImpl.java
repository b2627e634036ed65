/*
 * Keeps key-value preference rows in the preferenceEntity table and implements PreferenceDao
 * through a SqlDelight SqlDriver. Each write (delete, clear or update) executes one statement and
 * then calls notifyQueries. That call gets the statement's identifier and a function listing the
 * listeners held by the database's preferenceQueries. findByKey returns a lazy PreferenceByIdQuery
 * that binds the key when it runs and maps rows with PreferenceCursorMapper wrapped around
 * PreferenceMapper.
 */
package app.database.queries;

import app.campaign.PreferenceDao;
import app.campaign.PreferenceEntity;
import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class PreferenceQueriesImpl extends TransacterImpl implements PreferenceDao {
    /**
     * The owning database; the notify functions reach preferenceQueries and its listener lists
     * through it.
     */
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Each PreferenceByIdQuery is built on this list, so queries created by findByKey are among
     * those notified after writes.
     */
    public final CopyOnWriteArrayList queryListeners;
    public final CopyOnWriteArrayList tableListeners;

    public PreferenceQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.tableListeners = new CopyOnWriteArrayList<>();
        this.queryListeners = new CopyOnWriteArrayList<>();
    }

    @Override // app.campaign.PreferenceDao
    public void delete(String key) {
        // key is not null-checked here and is bound as given. Deleting a key that is absent
        // changes no rows, but the notification below is still sent.
        this.driver.execute(596251560, "DELETE FROM preferenceEntity WHERE key = ?", 1, new PreferenceKeyBinder(key));
        // Lists the queries on the preference table that have to be notified of the change.
        final class PreferenceDeletedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public PreferenceDeletedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PreferenceQueriesImpl preferenceQueries = PreferenceQueriesImpl.this.database.preferenceQueries;
                return kotlin.collections.CollectionsKt.plus(preferenceQueries.queryListeners, preferenceQueries.tableListeners);
            }
        }
        notifyQueries(596251560, new PreferenceDeletedQueries());
    }

    @Override // app.campaign.PreferenceDao
    public void clear() {
        // Empties the table with no bound arguments.
        this.driver.execute(-698577226, "DELETE FROM preferenceEntity", 0, null);
        // Lists the queries on the preference table that have to be notified of the change.
        final class PreferenceClearedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public PreferenceClearedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PreferenceQueriesImpl preferenceQueries = PreferenceQueriesImpl.this.database.preferenceQueries;
                return kotlin.collections.CollectionsKt.plus(preferenceQueries.queryListeners, preferenceQueries.tableListeners);
            }
        }
        // Listeners are notified even when the table was already empty.
        notifyQueries(-698577226, new PreferenceClearedQueries());
    }

    @Override // app.campaign.PreferenceDao
    public Query<PreferenceEntity> findByKey(String key) {
        // The shared stateless mapper is reused on every lookup.
        PreferenceMapper mapper = PreferenceMapper.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Nothing is read yet; the key is kept in the query and bound each time the query runs.
        return new PreferenceByIdQuery<>(key, new PreferenceCursorMapper((kotlin.jvm.functions.Function2) mapper));
    }

    @Override // app.campaign.PreferenceDao
    public void update(String key, String value) {
        // Only key must be non-null; a null value is stored as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // REPLACE INTO replaces an existing row that conflicts with the new key instead of
        // failing. A second update for such a key therefore leaves the later value.
        this.driver.execute(-637023479, "REPLACE INTO preferenceEntity (\n    key,\n    value\n) VALUES (?,?)", 2, new PreferenceInsertBinder(key, value));
        // Lists the queries on the preference table that have to be notified of the change.
        final class PreferenceUpdatedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public PreferenceUpdatedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PreferenceQueriesImpl preferenceQueries = PreferenceQueriesImpl.this.database.preferenceQueries;
                return kotlin.collections.CollectionsKt.plus(preferenceQueries.queryListeners, preferenceQueries.tableListeners);
            }
        }
        // Sent after the write, so queries reading on notification see the updated value.
        notifyQueries(-637023479, new PreferenceUpdatedQueries());
    }

    /**
     * A lookup query that holds the key and runs a new SELECT each time its results are requested.
     */
    public final class PreferenceByIdQuery<T> extends Query<T> {
        public final String key;

        @Override
        public String toString() {
            // Label shown when the query is printed, naming the statement it comes from.
            return "Preference.sq:getById";
        }

        public PreferenceByIdQuery(String key, kotlin.jvm.functions.Function1<? super SqlCursor, ? extends T> mapper) {
            super(PreferenceQueriesImpl.this.queryListeners, mapper);
            this.key = key;
        }

        @Override
        public final SqlCursor execute() {
            final class PreferenceByIdBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public PreferenceByIdBinder() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$executeQuery");
                    statementBinder.bindString(1, PreferenceByIdQuery.this.key);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Binds the stored key to the only placeholder. The driver returns a cursor that
            // PreferenceCursorMapper reads row by row.
            return PreferenceQueriesImpl.this.driver.executeQuery(-1807164259, "SELECT * FROM preferenceEntity WHERE key = ?", 1, new PreferenceByIdBinder());
        }
    }
}
