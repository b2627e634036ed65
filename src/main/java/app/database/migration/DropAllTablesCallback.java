package app.database.migration;

import android.database.Cursor;

import b10.h_2;
import b10.i_2;

import menu.c_2;

import cz.d_2;

import h4.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k00.b0_2;
import k00.o_2;

import wc.e_2;

public final class DropAllTablesCallback extends d_2.a_2 {
    public DropAllTablesCallback(dz.c_2.a_2 callback) {
        super(callback);
    }

    // Drops every table listed in the schema, then recreates the schema.
    @Override
    public final void d(b_2 db, int oldVersion, int newVersion) {
        e_2.v(db, "db");
        i4.a_2 database = (i4.a_2) db;
        // Lists tables from both the main and temp schemas. The type='table' filter leaves out
        // views, indexes and triggers.
        Cursor cursor = database.e("SELECT name FROM \n   (SELECT * FROM sqlite_master UNION ALL\n    SELECT * FROM sqlite_temp_master)\nWHERE type='table'    \nORDER BY name");
        List tableNames;
        try {
            cursor.moveToFirst();
            // The loop runs once per row counted up front, so an empty result collects no names
            // and drops nothing.
            h_2 rows = c_2.f0(0, cursor.getCount());
            tableNames = new ArrayList(o_2.o0(rows));
            b0_2 rowIterator = rows.iterator();
            while (((i_2) rowIterator).c) {
                rowIterator.a();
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
