/*
 * Turns a webLinkEntity cursor row into a result by reading its four columns in SELECT * order and
 * passing them to the wrapped four-argument mapper.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebLinkCursorMapper extends Lambda implements Function1 {
    public final Function4<Long, String, Long, String, Object> mapper;

    @Override
    public final Object invoke(Object o) {
        SqlCursor cursor = (SqlCursor) o;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4<Long, String, Long, String, Object> mapper = this.mapper;
        Long locationId = cursor.getLong(0);
        // All four columns must be non-null, and checkNotNull throws on the first NULL it meets,
        // so a NULL title fails after locationId has already been read.
        Intrinsics.checkNotNull(locationId);
        String title = cursor.getString(1);
        Intrinsics.checkNotNull(title);
        Long webLinkTypeId = cursor.getLong(2);
        Intrinsics.checkNotNull(webLinkTypeId);
        String webUrl = cursor.getString(3);
        Intrinsics.checkNotNull(webUrl);
        return mapper.invoke(locationId, title, webLinkTypeId, webUrl);
    }

    public WebLinkCursorMapper(Function4<? super Long, ? super String, ? super Long, ? super String, Object> mapper) {
        super(1);
        this.mapper = (Function4<Long, String, Long, String, Object>) mapper;
    }
}
