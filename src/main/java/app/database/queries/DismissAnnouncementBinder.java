/*
 * Fills the single placeholder of the announcement REPLACE statement with the dismissed text
 * captured at construction. It runs when the driver invokes it with the prepared statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAnnouncementBinder extends Lambda implements Function1 {
    public final String dismissedText;

    @Override
    public final Object invoke(Object o) {
        SqlPreparedStatement statement = (SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // A null text goes to bindString unchanged and is stored as NULL.
        statement.bindString(1, dismissedText);
        return Unit.INSTANCE;
    }

    public DismissAnnouncementBinder(String dismissedText) {
        super(1);
        this.dismissedText = dismissedText;
    }
}
