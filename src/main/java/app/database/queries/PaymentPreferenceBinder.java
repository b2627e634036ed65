/*
 * Binds the five values of one payment-preference row into the REPLACE statement run by
 * PaymentPreferenceQueriesImpl.update. The placeholder order is id, forceTwoTouchInStore, preload,
 * preloadReloadThresholdAmount, preloadValueAmount, matching that statement's column list.
 */
package app.database.queries;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class PaymentPreferenceBinder extends Lambda implements Function1 {

    @Nullable
    public final Long id;

    @Nullable
    public final Boolean forceTwoTouchInStore;

    @Nullable
    public final Boolean preload;

    @Nullable
    public final Long preloadReloadThresholdAmount;

    @Nullable
    public final Long preloadValueAmount;

    public PaymentPreferenceBinder(@Nullable Long id,
                                   @Nullable Boolean forceTwoTouchInStore,
                                   @Nullable Boolean preload,
                                   @Nullable Long preloadReloadThresholdAmount,
                                   @Nullable Long preloadValueAmount) {
        super(1);
        this.id = id;
        this.forceTwoTouchInStore = forceTwoTouchInStore;
        this.preload = preload;
        this.preloadReloadThresholdAmount = preloadReloadThresholdAmount;
        this.preloadValueAmount = preloadValueAmount;
    }

    @Override
    public Object invoke(Object $this$execute) {
        SqlPreparedStatement execute = (SqlPreparedStatement) $this$execute;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // A null id, like any null Long here, binds SQL NULL.
        execute.bindLong(1, this.id);
        Boolean bool = this.forceTwoTouchInStore;
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        execute.bindLong(2, bool != null ? Long.valueOf(bool.booleanValue() ? 1L : 0L) : null);
        Boolean bool2 = this.preload;
        execute.bindLong(3, bool2 != null ? Long.valueOf(bool2.booleanValue() ? 1L : 0L) : null);
        // Both amounts are bound exactly as given, with no scaling or range check.
        execute.bindLong(4, this.preloadReloadThresholdAmount);
        execute.bindLong(5, this.preloadValueAmount);
        return Unit.INSTANCE;
    }
}
