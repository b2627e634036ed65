/*
 * Fills the single placeholder of the UPDATE in
 * PaymentTokenQueriesImpl.updatePaymentSourceAvailable with the forceTwoTouchInStore flag.
 */
package app.database.queries;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class ForceTwoTouchBinder extends Lambda implements Function1 {

    @Nullable
    public final Boolean forceTwoTouchInStore;

    public ForceTwoTouchBinder(@Nullable Boolean forceTwoTouchInStore) {
        super(1);
        this.forceTwoTouchInStore = forceTwoTouchInStore;
    }

    @Override
    public Object invoke(Object $this$execute) {
        SqlPreparedStatement execute = (SqlPreparedStatement) $this$execute;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(execute, "$this$execute");
        Boolean bool = this.forceTwoTouchInStore;
        // The flag is stored as an integer: true binds 1, false binds 0, and null binds SQL NULL.
        execute.bindLong(1, bool != null ? Long.valueOf(bool.booleanValue() ? 1L : 0L) : null);
        return Unit.INSTANCE;
    }
}
