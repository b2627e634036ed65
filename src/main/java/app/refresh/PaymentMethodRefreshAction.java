/*
 * Replaces the stored payment method with one built from an AbstractPaymentMethod. When invoked,
 * it clears the store and then inserts a single row from the method's fields. As a one-argument
 * Kotlin function it receives a transaction argument, which it ignores, and it returns Unit.
 */
package app.refresh;

import app.campaign.PaymentMethodDao;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import kotlin.Unit;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodRefreshAction implements Function1 {
    public final PaymentMethodDao store;
    public final AbstractPaymentMethod paymentMethod;

    public PaymentMethodRefreshAction(PaymentMethodDao store, AbstractPaymentMethod paymentMethod) {
        this.store = store;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke(Object transaction) {

        // Clearing runs before inserting, so earlier rows are removed rather than kept alongside
        // the new one.
        store.clear();
        AbstractPaymentMethod source = paymentMethod;
        // paymentMethod is checked for null only here, after the store has already been cleared; a
        // null method throws at this point.
        Intrinsics.checkNotNullParameter(source, "paymentMethod");
        String description = source.getDescription();
        boolean forceTwoTouchInStore = source.getForceTwoTouchInStore();
        Serializable metadata = source.getMetadata();
        Integer monthlyBillingDay = source.getMonthlyBillingDay();
        MonetaryValue monthlyTransactionLimitAmount = source.getMonthlyTransactionLimitAmount();
        Long preloadValue = null;
        // Monetary amounts are flattened to their raw Long amount, or null when absent, and no
        // other part of the MonetaryValue is passed on. For example, a limit whose getAmount() is
        // 5000 is stored as 5000L.
        Long monthlyTransactionLimit = monthlyTransactionLimitAmount != null ?
                Long.valueOf(monthlyTransactionLimitAmount.getAmount()) : null;
        PaymentPreferenceType paymentPreferenceType = source.getPaymentPreferenceType();
        MonetaryValue preloadReloadThresholdAmount = source.getPreloadReloadThresholdAmount();
        Long preloadReloadThreshold = preloadReloadThresholdAmount != null ?
                Long.valueOf(preloadReloadThresholdAmount.getAmount()) : null;
        MonetaryValue preloadValueAmount = source.getPreloadValueAmount();
        // preloadValue starts as null and is set only when the method has a preload amount,
        // following the same null-or-amount rule as the two values above.
        if (preloadValueAmount != null) {
            preloadValue = Long.valueOf(preloadValueAmount.getAmount());
        }

        // Arguments are positional and must follow insert's parameter order.
        // preloadReloadThreshold and preloadValue are adjacent Longs, so swapping them would still
        // compile.
        store.insert(
                description,
                forceTwoTouchInStore,
                metadata,
                monthlyBillingDay,
                monthlyTransactionLimit,
                paymentPreferenceType,
                preloadReloadThreshold,
                preloadValue,
                source.getType()
        );

        return Unit.INSTANCE;
    }
}
