/*
 * Supplies the only parameter of the isPromoted update that CreditCardQueriesImpl.refresh runs.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;

/**
 * Binds false to the single parameter, clearing the promoted flag.
 */
public final class PromotedFlagBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Always false, because the constructor takes no argument.
     */
    public final boolean $promoted;

    public PromotedFlagBinder() {
        super(1);
        this.$promoted = false;
    }

    @Override
    public final Object invoke(Object o) {
        SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        // Booleans bind as integers, so this always binds 0.
        statementBinder.bindLong(1, Long.valueOf(this.$promoted ? 1 : 0));
        return kotlin.Unit.INSTANCE;
    }
}
