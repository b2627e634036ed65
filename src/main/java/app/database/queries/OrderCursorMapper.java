/*
 * Turns one row of the order table into a value by copying its 28 columns, in table order, into an
 * array and passing that array to a wrapped variable-arity function. Only the uuid at column 0 and
 * createdAt at column 6 must be non-null; every other column passes through as a nullable String
 * or Long.
 */
package app.database.queries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

// Reads an order row from the cursor and hands its 28 columns to the mapper.
public final class OrderCursorMapper extends Lambda implements Function1 {
    public final FunctionN<Object> mapper;

    @Override
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        FunctionN<Object> mapper = this.mapper;
        // Slot i holds column i, and the mapper reads the same positions: slot 17 is read here as
        // a String and later cast to String as merchantName.
        Object[] values = new Object[28];
        String uuid = cursor.getString(0);
        // Fails at once if the uuid column is NULL, before the mapper is called.
        Intrinsics.checkNotNull(uuid);
        values[0] = uuid;
        values[1] = cursor.getLong(1);
        values[2] = cursor.getString(2);
        values[3] = cursor.getString(3);
        values[4] = cursor.getLong(4);
        values[5] = cursor.getString(5);
        String createdAt = cursor.getString(6);
        Intrinsics.checkNotNull(createdAt);
        values[6] = createdAt;
        values[7] = cursor.getLong(7);
        values[8] = cursor.getLong(8);
        values[9] = cursor.getLong(9);
        values[10] = cursor.getString(10);
        values[11] = cursor.getString(11);
        values[12] = cursor.getString(12);
        values[13] = cursor.getString(13);
        values[14] = cursor.getString(14);
        values[15] = cursor.getString(15);
        values[16] = cursor.getLong(16);
        values[17] = cursor.getString(17);
        values[18] = cursor.getLong(18);
        values[19] = cursor.getString(19);
        values[20] = cursor.getString(20);
        values[21] = cursor.getLong(21);
        values[22] = cursor.getLong(22);
        values[23] = cursor.getLong(23);
        values[24] = cursor.getLong(24);
        values[25] = cursor.getLong(25);
        values[26] = cursor.getString(26);
        values[27] = cursor.getString(27);
        return mapper.invoke(values);
    }

    public OrderCursorMapper(FunctionN<Object> mapper) {
        super(1);
        this.mapper = mapper;
    }
}
