/*
 * Robolectric tests for the SQLDelight database behind levelup-sdk.db. The helper openDatabase
 * stores the open helper and the driver in fields, so tests can query the raw SQLite database and
 * the @After method can close the driver. One test stores user state and reads it back, one
 * migrates a hand-built version 2 table to version 4, and one calls the downgrade callback
 * directly to check that all tables are dropped and recreated.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.UserStateDao;
import app.campaign.UserStateEntity;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens levelup-sdk.db the way DatabaseDriverProvider does (framework open helper, DropAllTablesCallback over
 * IxleTraDatabaseImpl.Schema, AndroidSqliteDriver) and runs the query classes against it.
 */
@RunWith(RobolectricTestRunner.class)
public class IxleTraDatabaseTest {
    /**
     * Gives tests the underlying SupportSQLiteDatabase for raw queries and version checks. It is
     * assigned by openDatabase, or directly in the migration test.
     */
    private SupportSQLiteOpenHelper openHelper;
    /**
     * Closed in close(); a test has to assign it for its database to be released.
     */
    private SqlDriver driver;

    /**
     * Builds the open helper with DropAllTablesCallback over the generated schema and wraps it in
     * an AndroidSqliteDriver. Both are kept in fields for later use and cleanup.
     */
    private SqlDriver openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        DropAllTablesCallback callback = new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE);
        openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db").callback(callback).build());
        driver = new AndroidSqliteDriver(openHelper);
        return driver;
    }

    private static IxleTraDatabaseImpl database(SqlDriver driver) {
        // The user state queries use no column adapters.
        return new IxleTraDatabaseImpl(driver, null, null, null, null, null, null, null, null, null);
    }

    @After
    public void close() throws Exception {
        // The field stays null if a test fails before it builds a driver.
        if (driver != null) {
            driver.close();
        }
    }

    @Test
    public void userStateRoundTrip() {
        IxleTraDatabaseImpl database = database(openDatabase());
        // The schema's declared version and the version of the opened file must match, which shows
        // the helper opened the file through the schema-backed callback.
        assertEquals(21, IxleTraDatabaseImpl.Schema.INSTANCE.getVersion());
        assertEquals(21, openHelper.getWritableDatabase().getVersion());

        UserStateDao userStates = database.getSettingsStore();
        // Arguments in order: campaign id 7, percent 0.25, then 2, 3, 4 and 5, which the
        // assertions below map to the visit fields.
        userStates.insertUserState(7L, 0.25, 2, 3, 4, 5);

        UserStateEntity state = userStates.loadUserState(7L).executeAsOne();
        assertEquals(7L, state.campaignId);
        // A delta of 0.0 works because 0.25 is exactly representable as a double.
        assertEquals(0.25, state.currentCyclePercentComplete, 0.0);
        assertEquals(2, state.currentCycleVisitNumber);
        assertEquals(3, state.numQualifiedVisits);
        assertEquals(4, state.numVisitsFromNextReward);
        assertEquals(5, state.visitNumberOfNextReward);
        // executeAsOneOrNull returns null for the absent id 8 instead of throwing.
        assertNull(userStates.loadUserState(8L).executeAsOneOrNull());

        // clear() leaves no rows, so campaign 7 can no longer be found afterward.
        userStates.clear();
        assertNull(userStates.loadUserState(7L).executeAsOneOrNull());
    }

    @Test
    public void migrationFromVersion2AddsCompletedOrderColumns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A version 2 callback whose hooks do nothing. The helper creates an empty file at version
        // 2 and no schema tables, so the test lays out the old table itself.
        SupportSQLiteOpenHelper.Callback bare = new SupportSQLiteOpenHelper.Callback(2) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name("old.db").callback(bare).build());
        // The driver wraps the already-open database rather than the helper, so later statements
        // run with no callback involved.
        driver = new AndroidSqliteDriver(openHelper.getWritableDatabase());
        // The table as version 2 left it (the DDL of migration block 1).
        driver.execute(null, "CREATE TABLE recentlyCompletedOrderEntity (\n    id INTEGER PRIMARY KEY,\n    commentsFeedback TEXT,\n    estimatedDropoffAt INTEGER,\n    feedbackSubmitted INTEGER NOT NULL,\n    isManagedDeliveryOrder INTEGER NOT NULL,\n    locationSubtitle TEXT NOT NULL,\n    locationTitle TEXT NOT NULL,\n    merchantName TEXT NOT NULL,\n    onTimeFeedback INTEGER,\n    orderNumber TEXT NOT NULL,\n    orderUrl TEXT NOT NULL,\n    ratingsFeedback INTEGER,\n    readyTime INTEGER NOT NULL\n)", 0, null);
        // Only the NOT NULL columns are filled, so the row exists before migration and its new
        // columns can be read afterward.
        driver.execute(null, "INSERT INTO recentlyCompletedOrderEntity (id, feedbackSubmitted, isManagedDeliveryOrder, locationSubtitle, locationTitle, merchantName, orderNumber, orderUrl, readyTime) VALUES (1, 0, 0, 's', 't', 'm', 'n', 'u', 9)", 0, null);

        // Runs the schema's migration steps from 2 up to 4 on the existing row. That row should
        // end up with fulfillmentType "PICKUP" and a null timeZone.
        IxleTraDatabaseImpl.Schema.INSTANCE.migrate(driver, 2, 4);

        // The cursor is closed in finally so a failed assertion does not leave it open.
        SqlCursor cursor = driver.executeQuery(null, "SELECT fulfillmentType, timeZone FROM recentlyCompletedOrderEntity WHERE id = 1", 0, null);
        try {
            assertTrue(cursor.next());
            assertEquals("PICKUP", cursor.getString(0));
            assertNull(cursor.getString(1));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void downgradeDropsAllTablesAndRecreatesTheSchema() {
        // The user state row gives the downgrade something to remove.
        IxleTraDatabaseImpl database = database(openDatabase());
        database.getSettingsStore().insertUserState(1L, 0.5, 1, 1, 1, 1);
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        // purchasableProgressRewardEntity uses AUTOINCREMENT, so SQLite keeps a sqlite_sequence table.
        Cursor sequence = db.query("SELECT name FROM sqlite_master WHERE name = 'sqlite_sequence'");
        try {
            assertTrue(sequence.moveToFirst());
        } finally {
            sequence.close();
        }

        // Calls onDowngrade directly on the open database, going from 22 to 21.
        new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE).onDowngrade(db, 22, 21);

        // The user state table exists again but is empty, so the lookup returns null.
        assertNull(database.getSettingsStore().loadUserState(1L).executeAsOneOrNull());
        // After recreation the configuration table holds one row with id 0 and fulfillmentType
        // UNKNOWN. The moveToNext check proves there is exactly one.
        Cursor config = db.query("SELECT fulfillmentType FROM ixleTraConfigurationEntity WHERE id = 0");
        try {
            assertTrue(config.moveToFirst());
            assertEquals("UNKNOWN", config.getString(0));
            assertFalse(config.moveToNext());
        } finally {
            config.close();
        }
    }
}
