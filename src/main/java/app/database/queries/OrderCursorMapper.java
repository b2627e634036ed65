package app.database.queries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads an order row from the cursor and hands its 28 columns to the mapper.
public final class OrderCursorMapper extends Lambda implements Function1 {
    public final FunctionN<Object> mapper;

    @Override
    public final Object invoke(Object obj) {
        dz.b_2 cursor = (dz.b_2) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        FunctionN<Object> mapper = this.mapper;
        // There is one slot per column, indexed from 0. Slot i matches parameter i+1 of
        // OrderInsertBinder.
        Object[] values = new Object[28];
        String uuid = cursor.v0(0);
        // uuid, at column 0, and createdAt, at column 6, are the required columns. For these,
        // checkNotNull throws NullPointerException on a stored null.
        Intrinsics.checkNotNull(uuid);
        values[0] = uuid;
        // All other columns pass through as read, null included.
        values[1] = cursor.I(1);
        values[2] = cursor.v0(2);
        values[3] = cursor.v0(3);
        values[4] = cursor.I(4);
        values[5] = cursor.v0(5);
        String createdAt = cursor.v0(6);
        Intrinsics.checkNotNull(createdAt);
        values[6] = createdAt;
        values[7] = cursor.I(7);
        values[8] = cursor.I(8);
        values[9] = cursor.I(9);
        values[10] = cursor.v0(10);
        values[11] = cursor.v0(11);
        values[12] = cursor.v0(12);
        values[13] = cursor.v0(13);
        values[14] = cursor.v0(14);
        values[15] = cursor.v0(15);
        values[16] = cursor.I(16);
        values[17] = cursor.v0(17);
        values[18] = cursor.I(18);
        values[19] = cursor.v0(19);
        values[20] = cursor.v0(20);
        values[21] = cursor.I(21);
        values[22] = cursor.I(22);
        values[23] = cursor.I(23);
        values[24] = cursor.I(24);
        values[25] = cursor.I(25);
        values[26] = cursor.v0(26);
        values[27] = cursor.v0(27);
        // The whole array goes to the mapper. OrderMapper rejects any length other than 28.
        return mapper.invoke(values);
    }

    public OrderCursorMapper(FunctionN<Object> mapper) {
        super(1);
        this.mapper = mapper;
    }
}
