package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds insert's seven values to the REPLACE placeholders, 1-based, in the statement's column list
 * order.
 */
public final class PaymentTokenBinder extends Lambda implements Function1 {

    @Nullable
    public final Long id;

    @NonNull
    public final String value;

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
        dz.e_2 execute = (dz.e_2) $this$execute;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(execute, "$this$execute");
        execute.c(1, this.id);
        execute.b(2, this.value);
        // tokenId is a primitive long, so unlike id this placeholder is never bound as NULL.
        execute.c(3, this.tokenId);
        execute.b(4, this.action);
        execute.b(5, this.message);
        // Both flags use the same mapping: true to 1, false to 0, null to SQL NULL. The row mapper
        // reads only 1 back as true.
        Boolean bl = this.paymentSourceAvailable;
        execute.c(6, bl != null ? bl.booleanValue() ? 1L : 0L : null);
        Boolean bl2 = this.forceTwoTouchInStore;
        execute.c(7, bl2 != null ? Long.valueOf(bl2.booleanValue() ? 1L : 0L) : null);
        return Unit.INSTANCE;
    }
}
