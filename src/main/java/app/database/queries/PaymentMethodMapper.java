/*
 * Builds a PaymentMethodEntity from ten row values that are already converted, and getFirst wraps
 * the shared INSTANCE in PaymentMethodCursorMapper. Arguments are cast to the entity's field types
 * in the table's column order.
 */
package app.database.queries;

import app.campaign.PaymentMethodEntity;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import java.io.Serializable;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodMapper extends Lambda implements Function10 {
    public static final PaymentMethodMapper INSTANCE = new PaymentMethodMapper();

    @Override
    public final Object invoke(Object id, Object description, Object forceTwoTouchInStore, Object metadata,
            Object monthlyBillingDay, Object monthlyTransactionLimitAmount, Object paymentPreferenceType,
            Object preloadReloadThresholdAmount, Object preloadValueAmount, Object type) {
        // id must be a non-null Number, and a null id fails when unboxed.
        long idValue = ((Number) id).longValue();
        String descriptionValue = (String) description;
        // Unboxing the flag into a primitive boolean throws on null.
        boolean forceTwoTouchInStoreValue = (Boolean) forceTwoTouchInStore;
        Serializable metadataValue = (Serializable) metadata;
        // The billing day, the limit, the threshold and the preload amount stay boxed, so a null
        // survives.
        Integer monthlyBillingDayValue = (Integer) monthlyBillingDay;
        Long monthlyTransactionLimitAmountValue = (Long) monthlyTransactionLimitAmount;
        PaymentPreferenceType paymentPreferenceTypeValue = (PaymentPreferenceType) paymentPreferenceType;
        Long preloadReloadThresholdAmountValue = (Long) preloadReloadThresholdAmount;
        Long preloadValueAmountValue = (Long) preloadValueAmount;
        String typeValue = (String) type;
        // The four required values are checked after the casts, so a null in any of them throws
        // before the entity is built, while the other values may be null.
        Intrinsics.checkNotNullParameter(descriptionValue, "description");
        Intrinsics.checkNotNullParameter(metadataValue, "metadata");
        Intrinsics.checkNotNullParameter(paymentPreferenceTypeValue, "paymentPreferenceType");
        Intrinsics.checkNotNullParameter(typeValue, "type");
        return new PaymentMethodEntity(idValue, descriptionValue, forceTwoTouchInStoreValue, metadataValue,
                monthlyBillingDayValue, monthlyTransactionLimitAmountValue, paymentPreferenceTypeValue,
                preloadReloadThresholdAmountValue, preloadValueAmountValue, typeValue);
    }

    public PaymentMethodMapper() {
        super(10);
    }
}
