/*
 * Binds the four values of a web link row to the placeholders of the REPLACE statement in column
 * order: locationId, title, webLinkTypeId, webUrl. The values are captured at construction and
 * bound each time the driver invokes this function with the prepared statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceWebLinkBinder extends Lambda implements Function1 {
    public final long locationId;
    public final String title;
    public final long webLinkTypeId;
    public final String webUrl;

    @Override
    public final Object invoke(Object o) {
        SqlPreparedStatement statement = (SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindLong(1, locationId);
        // insertWebLink null-checks title and webUrl before it builds this binder.
        statement.bindString(2, title);
        statement.bindLong(3, webLinkTypeId);
        statement.bindString(4, webUrl);
        return Unit.INSTANCE;
    }

    public ReplaceWebLinkBinder(long locationId, String title, long webLinkTypeId, String webUrl) {
        super(1);
        this.locationId = locationId;
        this.title = title;
        this.webLinkTypeId = webLinkTypeId;
        this.webUrl = webUrl;
    }
}
