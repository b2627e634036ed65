package app.database.queries;

import app.component.EnumMappers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same column reading as CustomGalnoVexListMapper, used by the by-id query. Keep both in
 * step with the table's column order.
 */
public final class CustomGalnoVexSingleMapper extends Lambda implements Function1 {
    public final Function16<Integer, String, String, Integer, String, String, String, Boolean, String, String, String, Integer, String, String, Boolean, String, Object> mapper;

    public CustomGalnoVexSingleMapper(Function16<? super Integer, ? super String, ? super String, ? super Integer, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super String, ? super String, ? super Boolean, ? super String, Object> function16) {
        super(1);
        this.mapper = (Function16<Integer, String, String, Integer, String, String, String, Boolean, String, String, String, Integer, String, String, Boolean, String, Object>) function16;
    }

    @Override
    public final Object invoke(Object obj) {
        dz.b_2 dataCursor = (dz.b_2) obj;
        Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        Function16<Integer, String, String, Integer, String, String, String, Boolean, String, String, String, Integer, String, String, Boolean, String, Object> function16 = this.mapper;
        // Narrowed from long to int. A value above int range wraps rather than failing.
        Integer numValueOf = (int) EnumMappers.getLongOrThrow(dataCursor, 0);
        String string = dataCursor.v0(1);
        String string2 = dataCursor.v0(2);
        Integer numValueOf2 = (int) EnumMappers.getLongOrThrow(dataCursor, 3);
        String string3 = dataCursor.v0(4);
        String string4 = dataCursor.v0(5);
        String string5 = dataCursor.v0(6);
        // Boolean columns count as true only when they hold 1. Any other value reads as false.
        Boolean boolValueOf = Boolean.valueOf(EnumMappers.getLongOrThrow(dataCursor, 7) == 1);
        String string6 = dataCursor.v0(8);
        String string7 = dataCursor.v0(9);
        String string8 = dataCursor.v0(10);
        // A null qualifyingSpendAmount stays null. Otherwise it is narrowed, e.g. 120L becomes
        // 120.
        Long lLongValue = dataCursor.I(11);
        return function16.invoke(numValueOf, string, string2, numValueOf2, string3, string4, string5, boolValueOf, string6, string7, string8, lLongValue != null ? Integer.valueOf((int) lLongValue.longValue()) : null, dataCursor.v0(12), dataCursor.v0(13), Boolean.valueOf(EnumMappers.getLongOrThrow(dataCursor, 14) == 1), dataCursor.v0(15));
    }
}
