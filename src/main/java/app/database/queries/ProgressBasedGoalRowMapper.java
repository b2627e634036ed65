/*
 * Reads one progressBasedGoalEntity row. Columns 0, 2 and 5 are read through
 * EnumMappers.getLongOrThrow and narrowed to int, and column 1 becomes true only when it equals 1.
 * The string columns 3, 4 and 6 are passed as read, and all seven values go to the wrapped mapper
 * in column order.
 */
package app.database.queries;

import app.component.EnumMappers;
import com.squareup.sqldelight.db.SqlCursor;

public final class ProgressBasedGoalRowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function7<Integer, Boolean, Integer, String, String, Integer, String, Object> mapper;

    public ProgressBasedGoalRowMapper(kotlin.jvm.functions.Function7<? super Integer, ? super Boolean, ? super Integer, ? super String, ? super String, ? super Integer, ? super String, Object> mapper) {
        super(1);
        this.mapper = (kotlin.jvm.functions.Function7<Integer, Boolean, Integer, String, String, Integer, String, Object>) mapper;
    }

    @Override
    public final Object invoke(Object o) {
        SqlCursor dataCursor = (SqlCursor) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        kotlin.jvm.functions.Function7<Integer, Boolean, Integer, String, String, Integer, String, Object> mapper = this.mapper;
        // The (int) casts keep only the low 32 bits, so a stored 4294967297 would arrive as 1.
        return mapper.invoke((int) EnumMappers.getLongOrThrow(dataCursor, 0), EnumMappers.getLongOrThrow(dataCursor, 1) == 1, (int) EnumMappers.getLongOrThrow(dataCursor, 2), dataCursor.getString(3), dataCursor.getString(4), (int) EnumMappers.getLongOrThrow(dataCursor, 5), dataCursor.getString(6));
    }
}
