/*
 * Turns one loyaltyEntity cursor row into the result of the wrapped ten-argument mapper. It reads
 * columns 0 to 9 in the order LoyaltyInsertBinder writes them: enabled flag, merchant id, orders
 * count, potential credit, progress percentage, then five amounts. Columns 0, 2 and 4 are read
 * through EnumMappers.getLongOrThrow, and the rest are nullable Longs passed on as read.
 */
package app.database.queries;

import app.component.EnumMappers;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyRowMapper extends Lambda implements Function1 {
    public final Function10<Boolean, Long, Integer, Long, Integer, Long, Long, Long, Long, Long, Object> mapper;

    public LoyaltyRowMapper(Function10<? super Boolean, ? super Long, ? super Integer, ? super Long, ? super Integer, ? super Long, ? super Long, ? super Long, ? super Long, ? super Long, Object> function10) {
        super(1);
        this.mapper = (Function10<Boolean, Long, Integer, Long, Integer, Long, Long, Long, Long, Long, Object>) function10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10<Boolean, Long, Integer, Long, Integer, Long, Long, Long, Long, Long, Object> function10 = this.mapper;
        // Only a stored 1 gives true.
        Boolean valueOf = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 0) == 1);
        Long longOrThrow = cursor.getLong(1);
        // The int cast keeps the low 32 bits, so a stored value above Integer.MAX_VALUE wraps.
        Integer valueOf2 = Integer.valueOf((int) EnumMappers.getLongOrThrow(cursor, 2));
        Long longOrThrow2 = cursor.getLong(3);
        Integer valueOf3 = Integer.valueOf((int) EnumMappers.getLongOrThrow(cursor, 4));
        Long longOrThrow3 = cursor.getLong(5);
        Long longOrThrow4 = cursor.getLong(6);
        Long longOrThrow5 = cursor.getLong(7);
        Long longOrThrow6 = cursor.getLong(8);
        Long longOrThrow7 = cursor.getLong(9);
        return function10.invoke(valueOf, longOrThrow, valueOf2, longOrThrow2, valueOf3, longOrThrow3, longOrThrow4, longOrThrow5, longOrThrow6, longOrThrow7);
    }
}
