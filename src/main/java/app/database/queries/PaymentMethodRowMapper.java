/*
 * Turns one row of a 17-column cursor into whatever the wrapped Function17 builds. Integer flags
 * are converted to Boolean along the way, and the mapping fails early when certain required
 * columns hold null. Columns 0 to 16 are read in order and passed straight through, in the same
 * order, as the mapper's arguments.
 */
package app.database.queries;

import app.component.EnumMappers;
import com.squareup.sqldelight.db.SqlCursor;

/**
 * Reads one cursor row (17 columns) and hands the column values to the wrapped mapper.
 */
public final class PaymentMethodRowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kept with exact type arguments. The unchecked cast in the constructor, from the wildcard
     * form, is what lets invoke pass concrete values.
     */
    public final kotlin.jvm.functions.Function17<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, String, Long, Object> mapper;

    public PaymentMethodRowMapper(kotlin.jvm.functions.Function17<? super Long, ? super Boolean, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Long, Object> mapper) {
        super(1);
        this.mapper = (kotlin.jvm.functions.Function17<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, String, Long, Object>) mapper;
    }

    @Override
    public final Object invoke(Object o) {
        SqlCursor dataCursor = (SqlCursor) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        kotlin.jvm.functions.Function17<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, String, Long, Object> function17 = this.mapper;
        Long id = dataCursor.getLong(0);
        // checkNotNull throws a NullPointerException when the column is SQL NULL, so a null id
        // stops the mapping before anything reaches the mapper.
        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
        long longValue = id.longValue();
        Long isDebitValue = dataCursor.getLong(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(isDebitValue);
        // Only exactly 1 counts as true, so a stored 0 and a stored 2 both give false.
        Boolean isDebit = Boolean.valueOf(isDebitValue.longValue() == 1);
        String column2 = dataCursor.getString(2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(column2);
        String column3 = dataCursor.getString(3);
        kotlin.jvm.internal.Intrinsics.checkNotNull(column3);
        // Columns 4 to 7 and 11 to 15 are passed on without the Intrinsics.checkNotNull call that columns 2, 3,
        // 8, 9 and 16 get.
        String column4 = dataCursor.getString(4);
        String column5 = dataCursor.getString(5);
        String column6 = dataCursor.getString(6);
        String column7 = dataCursor.getString(7);
        String column8 = dataCursor.getString(8);
        kotlin.jvm.internal.Intrinsics.checkNotNull(column8);
        String column9 = dataCursor.getString(9);
        kotlin.jvm.internal.Intrinsics.checkNotNull(column9);
        // Read through EnumMappers.getLongOrThrow instead of getLong, then compared with 1 in the
        // same way as column 1.
        Boolean column10 = Boolean.valueOf(EnumMappers.getLongOrThrow(dataCursor, 10) == 1);
        String column11 = dataCursor.getString(11);
        String column12 = dataCursor.getString(12);
        String column13 = dataCursor.getString(13);
        String column14 = dataCursor.getString(14);
        String column15 = dataCursor.getString(15);
        // The only other Long column. It is passed boxed, whereas column 0 is unboxed and then
        // reboxed.
        Long column16 = dataCursor.getLong(16);
        kotlin.jvm.internal.Intrinsics.checkNotNull(column16);
        // The argument order matches the column order, 0 to 16.
        return function17.invoke(Long.valueOf(longValue), isDebit, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16);
    }
}
