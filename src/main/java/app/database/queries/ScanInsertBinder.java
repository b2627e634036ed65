/*
 * Binds a scan's id and value to the two placeholders of ScanQueries' REPLACE statement, id first.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanInsertBinder extends Lambda implements Function1 {
    public final Long val$id;
    public final String val$value;

    public ScanInsertBinder(Long l, String str) {
        super(1);
        this.val$id = l;
        this.val$value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SqlPreparedStatement execute = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // A null id is passed to bindLong as is.
        execute.bindLong(1, this.val$id);
        execute.bindString(2, this.val$value);
        return Unit.INSTANCE;
    }
}
