/*
 * Turns one announcement cursor row into a result by reading column 0 as a long and column 1 as a
 * string, then passing both to the wrapped two-argument mapper.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppAnnouncementCursorMapper extends Lambda implements Function1 {
    public final Function2<Long, String, Object> mapper;

    @Override
    public final Object invoke(Object o) {
        SqlCursor cursor = (SqlCursor) o;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function2<Long, String, Object> mapper = this.mapper;
        // Column 0 must be non-null and checkNotNull throws on a NULL id, while a NULL column 1 is
        // passed to the mapper as null.
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        return mapper.invoke(id, cursor.getString(1));
    }

    public AppAnnouncementCursorMapper(Function2<? super Long, ? super String, Object> mapper) {
        super(1);
        this.mapper = (Function2<Long, String, Object>) mapper;
    }
}
