/*
 * Turns the current cursor row into one result by reading eleven columns by position and passing
 * them, in column order, to the Function11 given at construction. Reads of columns 0, 1, 4, 5, 6
 * and 10 throw on SQL NULL, so one bad row stops the mapping with an exception and no result.
 */
package app.database.queries;

import app.component.EnumMappers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

public final class CursorRowMapperA extends Lambda implements Function1 {
    /**
     * Gets the eleven column values in order; whatever it returns becomes the row's result, so the
     * caller chooses the result type.
     */
    public final Function11<Long, Long, String, String, String, String, String, String, String, Integer, Long, Object> mapper;

    public CursorRowMapperA(Function11<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Long, Object> function11) {
        super(1);
        this.mapper = (Function11<Long, Long, String, String, String, String, String, String, String, Integer, Long, Object>) function11;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlCursor dataCursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        Function11<Long, Long, String, String, String, String, String, String, String, Integer, Long, Object> function11 = this.mapper;
        // Reading a null here makes checkNotNull throw rather than handing the mapper a null Long.
        Long lLongValue = dataCursor.getLong(0);
        Intrinsics.checkNotNull(lLongValue);
        Long lLongValue2 = dataCursor.getLong(1);
        Intrinsics.checkNotNull(lLongValue2);
        // Columns 2, 3, 7 and 8 are not checked, so a SQL NULL there reaches the mapper as null.
        String string = dataCursor.getString(2);
        String string2 = dataCursor.getString(3);
        String string3 = dataCursor.getString(4);
        Intrinsics.checkNotNull(string3);
        String string4 = dataCursor.getString(5);
        Intrinsics.checkNotNull(string4);
        String string5 = dataCursor.getString(6);
        Intrinsics.checkNotNull(string5);
        String string6 = dataCursor.getString(7);
        String string7 = dataCursor.getString(8);
        // The long read is narrowed to int, keeping only its low 32 bits: a stored 4294967297
        // arrives as 1.
        Integer numValueOf = (int) EnumMappers.getLongOrThrow(dataCursor, 9);
        Long lLongValue3 = dataCursor.getLong(10);
        Intrinsics.checkNotNull(lLongValue3);
        return function11.invoke(lLongValue, lLongValue2, string, string2, string3, string4, string5, string6, string7, numValueOf, lLongValue3);
    }
}
