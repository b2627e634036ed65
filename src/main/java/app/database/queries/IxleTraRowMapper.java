/*
 * Turns one row of a recently-completed-order cursor into the wrapped mapper's result. It reads
 * sixteen columns in a fixed order, converts each one to its Kotlin-side type, and passes them to
 * the sixteen-argument mapper. Integer flag columns become Boolean, and one nullable long becomes
 * an Integer. Column 13 is decoded to OrderConveyance.FulfillmentType through
 * recentlyCompletedOrderEntityAdapter.labels, which is reached through the
 * RecentlyCompletedOrderQueries held here. The indexes must match the query's column order; a
 * shift by one hands values to the wrong parameters or fails a cast or null check.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import app.component.EnumMappers;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.ColumnAdapter;

public final class IxleTraRowMapper extends Lambda implements Function1 {
    /**
     * Receives the converted row values; whatever it returns is what invoke returns for the row.
     */
    public final Function16<Long, String, Long, Boolean, Boolean, String, String, String, Boolean, String, String, Integer, Long, OrderConveyance.FulfillmentType, String, String, Object> mapper;
    public final RecentlyCompletedOrderQueries queries;

    public IxleTraRowMapper(Function16<? super Long, ? super String, ? super Long, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Integer, ? super Long, ? super OrderConveyance.FulfillmentType, ? super String, ? super String, Object> function16, RecentlyCompletedOrderQueries recentlyCompletedOrderQueries) {
        super(1);
        this.mapper = (Function16<Long, String, Long, Boolean, Boolean, String, String, String, Boolean, String, String, Integer, Long, OrderConveyance.FulfillmentType, String, String, Object>) function16;
        this.queries = recentlyCompletedOrderQueries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function16<Long, String, Long, Boolean, Boolean, String, String, String, Boolean, String, String, Integer, Long, OrderConveyance.FulfillmentType, String, String, Object> function16 = this.mapper;
        // Column 0 must be non-null: checkNotNull throws on a NULL value, and the same holds for
        // each checked column below.
        Long longOrThrow = cursor.getLong(0);
        Intrinsics.checkNotNull(longOrThrow);
        String stringOrThrow = cursor.getString(1);
        // Columns 1 and 2 are passed on unchecked, so they may be null.
        Long longOrThrow2 = cursor.getLong(2);
        // Any stored value other than 1 becomes false, so both 0 and 2 map to false.
        Boolean valueOf = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 3) == 1);
        Boolean valueOf2 = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 4) == 1);
        String stringOrThrow2 = cursor.getString(5);
        Intrinsics.checkNotNull(stringOrThrow2);
        String stringOrThrow3 = cursor.getString(6);
        Intrinsics.checkNotNull(stringOrThrow3);
        String stringOrThrow4 = cursor.getString(7);
        Intrinsics.checkNotNull(stringOrThrow4);
        Long longOrNull = cursor.getLong(8);
        // A NULL in column 8 stays null instead of becoming false.
        Boolean valueOf3 = longOrNull != null ? Boolean.valueOf(longOrNull.longValue() == 1) : null;
        String stringOrThrow5 = cursor.getString(9);
        Intrinsics.checkNotNull(stringOrThrow5);
        String stringOrThrow6 = cursor.getString(10);
        Intrinsics.checkNotNull(stringOrThrow6);
        Long longOrNull2 = cursor.getLong(11);
        // The narrowing cast keeps only the low 32 bits, so a stored 4294967297 becomes 1.
        Integer valueOf4 = longOrNull2 != null ? Integer.valueOf((int) longOrNull2.longValue()) : null;
        Long longOrThrow3 = cursor.getLong(12);
        Intrinsics.checkNotNull(longOrThrow3);
        // Column 13 holds text that this adapter decodes; a NULL there fails the check before
        // decode is reached.
        ColumnAdapter<OrderConveyance.FulfillmentType, String> columnAdapter = this.queries.database.recentlyCompletedOrderEntityAdapter.labels;
        String stringOrThrow7 = cursor.getString(13);
        Intrinsics.checkNotNull(stringOrThrow7);
        // Columns 14 and 15 are read last and passed on as possibly null strings.
        return function16.invoke(longOrThrow, stringOrThrow, longOrThrow2, valueOf, valueOf2, stringOrThrow2, stringOrThrow3, stringOrThrow4, valueOf3, stringOrThrow5, stringOrThrow6, valueOf4, longOrThrow3, columnAdapter.decode(stringOrThrow7), cursor.getString(14), cursor.getString(15));
    }
}
