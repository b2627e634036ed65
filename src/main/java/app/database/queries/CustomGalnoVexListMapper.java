/*
 * Reads one cursor row of the customGalnoVexEntity table into the sixteen typed values that a
 * Function16 mapper expects, then returns whatever that mapper builds. CustomGalnoVexQueries.get
 * pairs it with CustomGalnoVexMapper, so the column positions here must follow the SELECT * column
 * order that CustomGalnoVexInsert writes.
 */
package app.database.queries;

import app.component.EnumMappers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

public final class CustomGalnoVexListMapper extends Lambda implements Function1 {
    public final Function16<Integer, String, String, Integer, String, String, String, Boolean, String, String, String, Integer, String, String, Boolean, String, Object> mapper;

    public CustomGalnoVexListMapper(Function16<? super Integer, ? super String, ? super String, ? super Integer, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super String, ? super String, ? super Boolean, ? super String, Object> function16) {
        super(1);
        // The wildcard-typed argument is cast to exact parameter types so that invoke can pass
        // boxed values without extra casts.
        this.mapper = (Function16<Integer, String, String, Integer, String, String, String, Boolean, String, String, String, Integer, String, String, Boolean, String, Object>) function16;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlCursor dataCursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        Function16<Integer, String, String, Integer, String, String, String, Boolean, String, String, String, Integer, String, String, Boolean, String, Object> function16 = this.mapper;
        // Columns 0 and 3 are read through EnumMappers.getLongOrThrow and narrowed to int, so only
        // the low 32 bits survive.
        Integer numValueOf = (int) EnumMappers.getLongOrThrow(dataCursor, 0);
        String string = dataCursor.getString(1);
        String string2 = dataCursor.getString(2);
        Integer numValueOf2 = (int) EnumMappers.getLongOrThrow(dataCursor, 3);
        String string3 = dataCursor.getString(4);
        String string4 = dataCursor.getString(5);
        String string5 = dataCursor.getString(6);
        // Only a stored 1 becomes true; 0, or any other number such as 2, reads as false.
        Boolean boolValueOf = Boolean.valueOf(EnumMappers.getLongOrThrow(dataCursor, 7) == 1);
        String string6 = dataCursor.getString(8);
        String string7 = dataCursor.getString(9);
        String string8 = dataCursor.getString(10);
        // Column 11 may be NULL, so it is read as a nullable Long and narrowed only when present:
        // NULL stays null and 500 becomes Integer 500.
        Long lLongValue = dataCursor.getLong(11);
        // Java evaluates arguments left to right, so columns 12 through 15 are still read in order
        // inside this call.
        return function16.invoke(numValueOf, string, string2, numValueOf2, string3, string4, string5, boolValueOf, string6, string7, string8, lLongValue != null ? Integer.valueOf((int) lLongValue.longValue()) : null, dataCursor.getString(12), dataCursor.getString(13), Boolean.valueOf(EnumMappers.getLongOrThrow(dataCursor, 14) == 1), dataCursor.getString(15));
    }
}
