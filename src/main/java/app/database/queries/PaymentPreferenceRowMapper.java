/*
 * Maps one 16-column cursor row to an object through a 16-argument row factory. Integer columns
 * are converted to booleans, and two blob columns are decoded with adapters reached through the
 * AppConstantsQueriesImpl passed in. Columns are read from 0 to 15 and passed to the factory in
 * the same order.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import app.component.EnumMappers;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

public final class PaymentPreferenceRowMapper extends Lambda implements Function1 {

    @NonNull
    public final Function16<Long, Boolean, String, Integer, Map<String, String>, String, List<Integer>, String, String, String, String, String, String, Boolean, String, Boolean, Object> rowFactory;

    /**
     * Gives access to the database whose appConstantsConverters hold the two blob adapters.
     */
    @NonNull
    public final AppConstantsQueriesImpl queries;

    public PaymentPreferenceRowMapper(@NonNull Function16<? super Long, ? super Boolean, ? super String, ? super Integer, ? super Map<String, String>, ? super String, ? super List<Integer>, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super Boolean, Object> rowFactory,
                                      @NonNull AppConstantsQueriesImpl queries) {
        super(1);
        this.rowFactory = (Function16<Long, Boolean, String, Integer, Map<String, String>, String, List<Integer>, String, String, String, String, String, String, Boolean, String, Boolean, Object>) (Function16) rowFactory;
        this.queries = queries;
    }

    @NonNull
    @Override
    public Object invoke(Object $this$map) {
        SqlCursor map = (SqlCursor) $this$map;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "cursor");
        Function16<Long, Boolean, String, Integer, Map<String, String>, String, List<Integer>, String, String, String, String, String, String, Boolean, String, Boolean, Object> factory = this.rowFactory;
        // Column 0 must be non-null, or checkNotNull throws.
        Long s = map.getLong(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(s);

        Number number = map.getLong(1);
        // Nullable flag: exactly 1 gives true, any other number such as 0 or 2 gives false, and
        // NULL stays null.
        Boolean bl = number != null ? number.longValue() == 1L : null;
        String s1 = map.getString(2);
        // Read through EnumMappers.getLongOrThrow, then cast to int, which keeps only the low 32
        // bits. For example, 4294967297 becomes 1.
        int i = (int) EnumMappers.getLongOrThrow(map, 3);
        byte[] blob = map.getBytes(4);
        // The blob is decoded to a map only when present; a NULL column gives a null map without
        // calling the adapter.
        Map map1 = blob != null ? (Map) this.queries.database.appConstantsConverters.customAttributesAdapter.decode(blob) : null;
        String s2 = map.getString(5);

        byte[] blob2 = map.getBytes(6);
        // Column 6 follows the same rule, decoded into a list by displayMerchantIdsAdapter.
        List fromStringListToUserPaymentPreferencesListAdapter = blob2 != null ? (List) this.queries.database.appConstantsConverters.displayMerchantIdsAdapter.decode(blob2) : null;
        // Text columns 7 to 12, like columns 2 and 5, are passed on unchecked and may be null.
        String s3 = map.getString(7);
        String s4 = map.getString(8);
        String s5 = map.getString(9);
        String s6 = map.getString(10);
        String s7 = map.getString(11);
        String s8 = map.getString(12);
        // Columns 13 and 15 are read through getLongOrThrow, so unlike column 1 they always give a
        // plain true or false. Only the value 1 counts as true.
        Boolean bl7 = EnumMappers.getLongOrThrow(map, 13) == 1L;
        String s9 = map.getString(14);
        Boolean bl8 = EnumMappers.getLongOrThrow(map, 15) == 1L;

        return factory.invoke(
                s,
                bl,
                s1,
                i,
                map1,
                s2,
                fromStringListToUserPaymentPreferencesListAdapter,
                s3,
                s4,
                s5,
                s6,
                s7,
                s8,
                bl7,
                s9,
                bl8);
    }
}
