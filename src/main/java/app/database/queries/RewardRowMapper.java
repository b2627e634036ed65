/*
 * Turns one rewardEntity cursor row into the result of the wrapped seventeen-argument mapper.
 * Columns are read by index, id first, in the order RewardInsertBinder writes them. Integer flags
 * become Booleans. The byte columns for custom attributes and tags are decoded by the codecs on
 * database.rewardEntityAdapter, reached through the RewardQueries held here. Required columns are
 * null-checked and throw on NULL, while optional ones are passed on as read.
 */
package app.database.queries;

import app.component.EnumMappers;
import com.squareup.sqldelight.db.SqlCursor;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.ColumnAdapter;

public final class RewardRowMapper extends Lambda implements Function1 {
    public final Function17<Long, String, String, Map<String, String>, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Long, List<String>, String, Long, Object> mapper;
    public final RewardQueries queries;

    public RewardRowMapper(Function17<? super Long, ? super String, ? super String, ? super Map<String, String>, ? super String, ? super String, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Long, ? super List<String>, ? super String, ? super Long, Object> function17, RewardQueries rewardQueries) {
        super(1);
        // Casts the wildcard-typed mapper to exact argument types so it can be invoked with the
        // converted values.
        this.mapper = (Function17<Long, String, String, Map<String, String>, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Long, List<String>, String, Long, Object>) (Function17) function17;
        this.queries = rewardQueries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function17<Long, String, String, Map<String, String>, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Long, List<String>, String, Long, Object> function17 = this.mapper;
        // The id must be present; it is unboxed here and boxed again when passed on.
        Long longOrThrow = cursor.getLong(0);
        Intrinsics.checkNotNull(longOrThrow);
        long longValue = longOrThrow.longValue();
        String stringOrThrow = cursor.getString(1);
        Intrinsics.checkNotNull(stringOrThrow);
        String stringOrThrow2 = cursor.getString(2);
        Intrinsics.checkNotNull(stringOrThrow2);
        // A NULL attributes column stays null instead of being decoded.
        byte[] blobOrThrow = cursor.getBytes(3);
        Map<String, String> decode = blobOrThrow != null ? this.queries.database.rewardEntityAdapter.customAttributesCodec.decode(blobOrThrow) : null;
        String stringOrThrow3 = cursor.getString(4);
        Intrinsics.checkNotNull(stringOrThrow3);
        // expiresAt may be null.
        String stringOrThrow4 = cursor.getString(5);
        // Each flag column gives true only for a stored 1.
        Boolean valueOf = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 6) == 1);
        Boolean valueOf2 = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 7) == 1);
        Boolean valueOf3 = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 8) == 1);
        Boolean valueOf4 = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 9) == 1);
        Boolean valueOf5 = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 10) == 1);
        Boolean valueOf6 = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 11) == 1);
        Boolean valueOf7 = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 12) == 1);
        // sourceCampaignId may be null.
        Long longOrThrow2 = cursor.getLong(13);
        ColumnAdapter<List<String>, byte[]> tagsAdapter = this.queries.database.rewardEntityAdapter.tagsCodec;
        // Unlike the attributes column, tags must be non-null, and a NULL throws before decode.
        byte[] blobOrThrow2 = cursor.getBytes(14);
        Intrinsics.checkNotNull(blobOrThrow2);
        List<String> decode2 = tagsAdapter.decode(blobOrThrow2);
        String stringOrThrow5 = cursor.getString(15);
        Intrinsics.checkNotNull(stringOrThrow5);
        // valueRemainingAmount in column 16 is read last and may be null.
        return function17.invoke(Long.valueOf(longValue), stringOrThrow, stringOrThrow2, decode, stringOrThrow3, stringOrThrow4, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, longOrThrow2, decode2, stringOrThrow5, cursor.getLong(16));
    }
}
