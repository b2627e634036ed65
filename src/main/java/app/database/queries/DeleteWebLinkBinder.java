/*
 * Binds a location id to the single placeholder of the web link delete statement when the driver
 * prepares it. The id is fixed when the binder is constructed, and invoke returns Unit after
 * binding.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteWebLinkBinder extends Lambda implements Function1 {
    public final long locationId;

    @Override
    public final Object invoke(Object o) {
        SqlPreparedStatement statement = (SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindLong(1, locationId);
        return Unit.INSTANCE;
    }

    public DeleteWebLinkBinder(long locationId) {
        super(1);
        this.locationId = locationId;
    }
}
