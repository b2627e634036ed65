/*
 * Handles a database downgrade by wiping and rebuilding instead of migrating. It lists every table
 * name from both the main and the temporary SQLite catalogs and closes that cursor. It then drops
 * each table whose name does not begin with sqlite_ and runs the schema's create step on a new
 * driver over the same database, so all stored rows are lost.
 */
package app.database.migration;

import android.database.Cursor;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.db.SqlDriver;

public final class DropAllTablesCallback extends AndroidSqliteDriver.Callback {
    /**
     * Kept alongside the superclass copy so onDowngrade can call create on it once the tables are
     * gone.
     */
    private final SqlDriver.Schema schema;

    public DropAllTablesCallback(SqlDriver.Schema callback) {
        super(callback);
        this.schema = callback;
    }

    // Drops every table listed in the schema, then recreates the schema.
    @Override
    public final void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // The version numbers are not read, so every downgrade takes this same path.
        Intrinsics.checkNotNullParameter(db, "db");
        SupportSQLiteDatabase database = db;
        Cursor cursor = database.query("SELECT name FROM \n   (SELECT * FROM sqlite_master UNION ALL\n    SELECT * FROM sqlite_temp_master)\nWHERE type='table'    \nORDER BY name");
        List tableNames;
        try {
            cursor.moveToFirst();
            // One iteration per row, with the cursor advanced by hand; an empty result has a count
            // of 0 and yields an empty list.
            IntProgression rows = kotlin.ranges.RangesKt.until(0, cursor.getCount());
            tableNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
            IntIterator rowIterator = rows.iterator();
            while (((IntProgressionIterator) rowIterator).hasNext()) {
                rowIterator.nextInt();
                String name = cursor.getString(0);
                cursor.moveToNext();
                tableNames.add(name);
            }
        } catch (Throwable th) {
            // Closes the cursor before the original failure is rethrown, so a failed read does not
            // leave it open.
            kotlin.io.CloseableKt.closeFinally(cursor, th);
            throw th;
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        Iterator iterator = tableNames.iterator();
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            // SQLite refuses to drop its own sqlite_ tables (sqlite_sequence).
            if (!next.startsWith("sqlite_")) database.execSQL("DROP TABLE " + next + "");
        }
        // Runs only after all drops, so create starts from a database with no user tables.
        schema.create(new AndroidSqliteDriver(db, 1));
    }
}
