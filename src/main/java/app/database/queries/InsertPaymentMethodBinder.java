/*
 * Binds the nine values of a new payment method row to the placeholders of the INSERT statement,
 * in the statement's column order. Metadata becomes bytes and the preference type becomes a string
 * through the adapters on queries.database.paymentMethodConverters. The boolean becomes 1 or 0,
 * the remaining numbers bind as longs, and a null binds NULL.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertPaymentMethodBinder extends Lambda implements Function1 {
    public final String description;
    public final boolean forceTwoTouchInStore;
    /**
     * Supplies the converters. The constructor takes it as its third argument, which differs from
     * the parameter order of the insert method.
     */
    public final PaymentMethodQueriesImpl queries;
    public final Serializable metadata;
    public final Integer monthlyBillingDay;
    public final Long monthlyTransactionLimitAmount;
    public final PaymentPreferenceType paymentPreferenceType;
    public final Long preloadReloadThresholdAmount;
    public final Long preloadValueAmount;
    public final String type;

    @Override
    public final Object invoke(Object o) {
        SqlPreparedStatement statement = (SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(1, description);
        statement.bindLong(2, forceTwoTouchInStore ? 1L : 0L);
        // metadata is encoded without a null check here, because insert rejects a null value
        // before it creates this binder.
        statement.bindBytes(3, queries.database.paymentMethodConverters.metadataAdapter.encode(metadata));
        Integer billingDay = monthlyBillingDay;
        // The optional billing day widens to long: 15 binds 15, and null binds NULL.
        statement.bindLong(4, billingDay != null ? Long.valueOf(billingDay.intValue()) : null);
        statement.bindLong(5, monthlyTransactionLimitAmount);
        // The enum is stored as the adapter's string form, and PaymentMethodCursorMapper decodes
        // it back.
        statement.bindString(6, queries.database.paymentMethodConverters.paymentPreferenceTypeAdapter.encode(paymentPreferenceType));
        statement.bindLong(7, preloadReloadThresholdAmount);
        statement.bindLong(8, preloadValueAmount);
        statement.bindString(9, type);
        return Unit.INSTANCE;
    }

    public InsertPaymentMethodBinder(String description, boolean forceTwoTouchInStore, PaymentMethodQueriesImpl queries,
            Serializable metadata, Integer monthlyBillingDay, Long monthlyTransactionLimitAmount,
            PaymentPreferenceType paymentPreferenceType, Long preloadReloadThresholdAmount, Long preloadValueAmount,
            String type) {
        super(1);
        this.description = description;
        this.forceTwoTouchInStore = forceTwoTouchInStore;
        this.queries = queries;
        this.metadata = metadata;
        this.monthlyBillingDay = monthlyBillingDay;
        this.monthlyTransactionLimitAmount = monthlyTransactionLimitAmount;
        this.paymentPreferenceType = paymentPreferenceType;
        this.preloadReloadThresholdAmount = preloadReloadThresholdAmount;
        this.preloadValueAmount = preloadValueAmount;
        this.type = type;
    }
}
