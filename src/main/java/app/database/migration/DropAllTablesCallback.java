package app.database.migration;

import android.database.Cursor;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import menu.c_2;

import cz.d_2;

import h4.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DropAllTablesCallback extends d_2.a_2 {
    public DropAllTablesCallback(dz.c_2.a_2 callback) {
        super(callback);
    }

    // Drops every table listed in the schema, then recreates the schema.
    @Override
    public final void d(b_2 db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        i4.a_2 database = (i4.a_2) db;
        // Lists tables from both the main and temp schemas. The type='table' filter leaves out
        // views, indexes and triggers.
        Cursor cursor = database.e("SELECT name FROM \n   (SELECT * FROM sqlite_master UNION ALL\n    SELECT * FROM sqlite_temp_master)\nWHERE type='table'    \nORDER BY name");
        List tableNames;
        try {
            cursor.moveToFirst();
            // The loop runs once per row counted up front, so an empty result collects no names
            // and drops nothing.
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
            uz.h_2.b(cursor, th);
            throw th;
        }
        uz.h_2.b(cursor, null);
        // Every name is gathered before the first DROP runs, so the schema is never changed while
        // the master tables are being read.
        Iterator iterator = tableNames.iterator();
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            database.p("DROP TABLE " + next + "");
        }
        b.c(new d_2(null, db, 1));
    }
}
