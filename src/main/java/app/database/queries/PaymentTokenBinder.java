/*
 * Binds one payment-token row into the seven placeholders of the REPLACE statement in
 * PaymentTokenQueriesImpl.insert. The order is id, value, tokenId, action, message,
 * paymentSourceAvailable, forceTwoTouchInStore.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class PaymentTokenBinder extends Lambda implements Function1 {

    @Nullable
    public final Long id;

    /**
     * Declared non-null; PaymentTokenQueriesImpl.insert checks it before building the binder.
     */
    @NonNull
    public final String value;

    /**
     * A primitive, so it always binds a number, never NULL.
     */
    public final long tokenId;

    @Nullable
    public final String action;

    @Nullable
    public final String message;

    @Nullable
    public final Boolean paymentSourceAvailable;

    @Nullable
    public final Boolean forceTwoTouchInStore;

    public PaymentTokenBinder(@Nullable Long id,
                              @NonNull String value,
                              long tokenId,
                              @Nullable String action,
                              @Nullable String message,
                              @Nullable Boolean paymentSourceAvailable,
                              @Nullable Boolean forceTwoTouchInStore) {
        super(1);
        this.id = id;
        this.value = value;
        this.tokenId = tokenId;
        this.action = action;
        this.message = message;
        this.paymentSourceAvailable = paymentSourceAvailable;
        this.forceTwoTouchInStore = forceTwoTouchInStore;
    }

    @NonNull
    @Override
    public Object invoke(Object $this$execute) {
        SqlPreparedStatement execute = (SqlPreparedStatement) $this$execute;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // A null id binds SQL NULL.
        execute.bindLong(1, this.id);
        execute.bindString(2, this.value);
        execute.bindLong(3, this.tokenId);
        // action and message bind SQL NULL when they are null.
        execute.bindString(4, this.action);
        execute.bindString(5, this.message);
        Boolean bl = this.paymentSourceAvailable;
        // Flags are stored as integers: true is 1, false is 0, and null is SQL NULL.
        // PaymentTokenRowMapper reads them back treating only 1 as true, so a round trip keeps all
        // three states.
        execute.bindLong(6, bl != null ? bl.booleanValue() ? 1L : 0L : null);
        Boolean bl2 = this.forceTwoTouchInStore;
        execute.bindLong(7, bl2 != null ? Long.valueOf(bl2.booleanValue() ? 1L : 0L) : null);
        return Unit.INSTANCE;
    }
}
