/*
 * Reads one SqlCursor row and hands its three columns to a row factory, so the factory never
 * touches the cursor.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

public final class CampaignDetailsRowMapper extends Lambda implements Function1 {

    /**
     * Called with columns 0, 1 and 2 as its first, second and third arguments, in that order.
     */
    @NonNull
    public final Function3<Long, String, String, Object> rowFactory;

    public CampaignDetailsRowMapper(@NonNull Function3<? super Long, ? super String, ? super String, Object> rowFactory) {
        super(1);
        this.rowFactory = (Function3<Long, String, String, Object>) rowFactory;
    }

    @NonNull
    @Override
    public Object invoke(Object $this$map) {
        SqlCursor map = (SqlCursor) $this$map;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "cursor");
        Function3<Long, String, String, Object> factory = this.rowFactory;
        // Every column must be non-null. checkNotNull throws at the first null, so a row with any
        // NULL column cannot be mapped.
        Long s = map.getLong(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(s);

        String s1 = map.getString(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(s1);

        String s2 = map.getString(2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(s2);

        return factory.invoke(s, s1, s2);
    }
}
