/*
 * Reads one SqlCursor row of seven columns and passes the values, in column order, to a
 * seven-argument factory. Along the way, the two integer flag columns become nullable booleans.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

public final class PaymentTokenRowMapper extends Lambda implements Function1 {

    @NonNull
    public final Function7<Long, String, Long, String, String, Boolean, Boolean, Object> rowFactory;

    public PaymentTokenRowMapper(@NonNull Function7<? super Long, ? super String, ? super Long, ? super String, ? super String, ? super Boolean, ? super Boolean, Object> rowFactory) {
        super(1);
        this.rowFactory = (Function7<Long, String, Long, String, String, Boolean, Boolean, Object>) rowFactory;
    }

    @NonNull
    @Override
    public Object invoke(Object $this$map) {
        SqlCursor map = (SqlCursor) $this$map;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "cursor");
        Function7<Long, String, Long, String, String, Boolean, Boolean, Object> factory = this.rowFactory;
        // Columns 0, 1 and 2 must be non-null; checkNotNull throws at the first null.
        Long s = map.getLong(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(s);

        String s1 = map.getString(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(s1);

        Long s2 = map.getLong(2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(s2);

        // Columns 3 and 4 may be null and are passed on unchanged.
        String s3 = map.getString(3);
        String s4 = map.getString(4);

        Number number = map.getLong(5);
        // Exactly 1 maps to true, and 0 or any other number such as 2 maps to false. NULL stays
        // null, matching PaymentTokenBinder's 1/0/NULL encoding.
        Boolean bl2 = number != null ? number.longValue() == 1L ? true : false : null;

        Number number2 = map.getLong(6);
        Boolean bl3 = number2 != null ? number2.longValue() == 1L ? true : false : null;

        return factory.invoke(
                s,
                s1,
                s2,
                s3,
                s4,
                bl2,
                bl3);
    }
}
