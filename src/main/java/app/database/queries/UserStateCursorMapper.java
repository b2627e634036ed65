/*
 * Turns one row of the user state table into a value by reading six columns in order and passing
 * them to a wrapped six-argument function. The campaign id and percent complete must be non-null,
 * and the four remaining columns are read as longs and narrowed to int.
 */
package app.database.queries;

import app.component.EnumMappers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

// Reads a user state row from the cursor and hands its columns to the mapper.
public final class UserStateCursorMapper extends Lambda implements Function1 {
    public final Function6<Long, Double, Integer, Integer, Integer, Integer, Object> mapper;

    @Override
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function6<Long, Double, Integer, Integer, Integer, Integer, Object> mapper = this.mapper;
        Long campaignId = cursor.getLong(0);
        Intrinsics.checkNotNull(campaignId);
        Double currentCyclePercentComplete = cursor.getDouble(1);
        Intrinsics.checkNotNull(currentCyclePercentComplete);
        // The cast to int keeps only the low 32 bits, so a stored 2147483648 arrives as
        // -2147483648; values within int range pass through unchanged.
        return mapper.invoke(campaignId, currentCyclePercentComplete, (int) EnumMappers.getLongOrThrow(cursor, 2), (int) EnumMappers.getLongOrThrow(cursor, 3), (int) EnumMappers.getLongOrThrow(cursor, 4), (int) EnumMappers.getLongOrThrow(cursor, 5));
    }

    public UserStateCursorMapper(Function6<? super Long, ? super Double, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Object> mapper) {
        super(1);
        this.mapper = (Function6<Long, Double, Integer, Integer, Integer, Integer, Object>) mapper;
    }
}
