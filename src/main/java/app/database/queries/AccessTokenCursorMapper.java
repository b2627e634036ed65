/*
 * Turns one row of an access token result set into a value by reading four columns in order and
 * passing them to a wrapped four-argument function. Columns 0 and 1 must be non-null, while
 * columns 2 and 3 pass through as possibly null Long values.
 */
package app.database.queries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

// Reads an access token row from the cursor and hands its columns to the mapper.
public final class AccessTokenCursorMapper extends Lambda implements Function1 {
    public final Function4<Long, String, Long, Long, Object> mapper;

    @Override
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4<Long, String, Long, Long, Object> mapper = this.mapper;
        // Indices are zero-based and follow the table's column order, since the query selects
        // every column; SQL NULL comes back as null, and the next check then fails.
        Long accessTokenId = cursor.getLong(0);
        Intrinsics.checkNotNull(accessTokenId);
        String accessToken = cursor.getString(1);
        Intrinsics.checkNotNull(accessToken);
        return mapper.invoke(accessTokenId, accessToken, cursor.getLong(2), cursor.getLong(3));
    }

    public AccessTokenCursorMapper(Function4<? super Long, ? super String, ? super Long, ? super Long, Object> mapper) {
        super(1);
        this.mapper = (Function4<Long, String, Long, Long, Object>) mapper;
    }
}
