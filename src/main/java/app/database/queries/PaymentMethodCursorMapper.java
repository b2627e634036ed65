/*
 * Reads one paymentMethodEntity row from a cursor and passes its ten column values, converted to
 * the entity's types, to the wrapped ten-argument mapper. It reverses the stored forms: the
 * integer flag becomes a Boolean, and the metadata bytes and the preference type string are
 * decoded through the adapters on queries.database.paymentMethodConverters. The billing day is
 * narrowed to Integer. It is the read-side counterpart of InsertPaymentMethodBinder.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlCursor;
import app.component.EnumMappers;
import java.io.Serializable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodCursorMapper extends Lambda implements Function1 {
    public final Function10<Long, String, Boolean, Serializable, Integer, Long, PaymentPreferenceType, Long, Long, String, Object> mapper;
    public final PaymentMethodQueriesImpl queries;

    @Override
    public final Object invoke(Object o) {
        SqlCursor cursor = (SqlCursor) o;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function10<Long, String, Boolean, Serializable, Integer, Long, PaymentPreferenceType, Long, Long, String, Object> mapper = this.mapper;
        Long id = cursor.getLong(0);
        // id, description, metadata, preference type and type must be non-null, and checkNotNull
        // throws on a NULL column.
        Intrinsics.checkNotNull(id);
        String description = cursor.getString(1);
        Intrinsics.checkNotNull(description);
        // Only a stored 1 reads as true, and 0 or any other number reads as false.
        Boolean forceTwoTouchInStore = EnumMappers.getLongOrThrow(cursor, 2) == 1L;
        ColumnAdapter metadataAdapter = queries.database.paymentMethodConverters.metadataAdapter;
        byte[] metadataBytes = cursor.getBytes(3);
        Intrinsics.checkNotNull(metadataBytes);
        Object metadata = metadataAdapter.decode(metadataBytes);
        Long billingDay = cursor.getLong(4);
        // The (int) cast keeps the low 32 bits, so a value within int range such as 28 passes
        // unchanged, and NULL stays null.
        Integer monthlyBillingDay = billingDay != null ? Integer.valueOf((int) billingDay.longValue()) : null;
        // Columns 5, 7 and 8 are nullable amounts and pass through as Long.
        Long monthlyTransactionLimitAmount = cursor.getLong(5);
        ColumnAdapter<PaymentPreferenceType, String> paymentPreferenceTypeAdapter = queries.database.paymentMethodConverters.paymentPreferenceTypeAdapter;
        String paymentPreferenceTypeValue = cursor.getString(6);
        Intrinsics.checkNotNull(paymentPreferenceTypeValue);
        // Column indices follow the SELECT * order, so any reordering of the table's columns must
        // be mirrored here.
        Object paymentPreferenceType = paymentPreferenceTypeAdapter.decode(paymentPreferenceTypeValue);
        Long preloadReloadThresholdAmount = cursor.getLong(7);
        Long preloadValueAmount = cursor.getLong(8);
        String type = cursor.getString(9);
        Intrinsics.checkNotNull(type);
        return ((Function10) mapper).invoke(id, description, forceTwoTouchInStore, metadata, monthlyBillingDay,
                monthlyTransactionLimitAmount, paymentPreferenceType, preloadReloadThresholdAmount, preloadValueAmount, type);
    }

    public PaymentMethodCursorMapper(Function10<? super Long, ? super String, ? super Boolean, ? super Serializable, ? super Integer, ? super Long, ? super PaymentPreferenceType, ? super Long, ? super Long, ? super String, Object> mapper,
            PaymentMethodQueriesImpl queries) {
        super(1);
        this.mapper = (Function10<Long, String, Boolean, Serializable, Integer, Long, PaymentPreferenceType, Long, Long, String, Object>) mapper;
        this.queries = queries;
    }
}
