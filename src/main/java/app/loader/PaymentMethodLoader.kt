/*
 * Reads one stored payment method record and turns it into the matching core payment method model.
 * The query passed to the base loader comes from the cart store's getFirst(), and the loaded
 * entity is handed to mapEntity. A missing entity maps to null.
 */
package app.loader

import android.content.Context
import app.campaign.PaymentMethodEntity
import app.database.DatabaseProvider
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod
import com.meldelia.levelup.core.model.paymentmethod.CreditCardPaymentMethod
import com.meldelia.levelup.core.model.paymentmethod.DebitCardPaymentMethod

/**
 * The query is obtained once, when the loader is constructed, so the database must already be
 * available at that point.
 */
internal class PaymentMethodLoader(context: Context) :
    BaseLoader.SingleQueryLoader<PaymentMethodEntity, AbstractPaymentMethod?>(
        context,
        DatabaseProvider.requireDatabase().getCartStore().getFirst()
    ) {

    /**
     * Each optional amount is wrapped in MonetaryValue only when it is present and stays null
     * otherwise.
     */
    override fun mapEntity(entity: PaymentMethodEntity?): AbstractPaymentMethod? = entity?.let {
        // Only "credit_card" and "debit_card" are recognised, and any other type throws
        // IllegalStateException through error(). The metadata must be the subtype matching the
        // chosen type, or the cast throws ClassCastException.
        when (it.type) {
            "credit_card" ->
                CreditCardPaymentMethod(
                    it.description,
                    it.forceTwoTouchInStore,
                    it.monthlyBillingDay,
                    it.monthlyTransactionLimitAmount?.let(::MonetaryValue),
                    it.paymentPreferenceType,
                    it.preloadReloadThresholdAmount?.let(::MonetaryValue),
                    it.preloadValueAmount?.let(::MonetaryValue),
                    it.metadata as CreditCardPaymentMethod.Metadata
                )
            "debit_card" ->
                DebitCardPaymentMethod(
                    it.description,
                    it.forceTwoTouchInStore,
                    it.monthlyBillingDay,
                    it.monthlyTransactionLimitAmount?.let(::MonetaryValue),
                    it.paymentPreferenceType,
                    it.preloadReloadThresholdAmount?.let(::MonetaryValue),
                    it.preloadValueAmount?.let(::MonetaryValue),
                    it.metadata as DebitCardPaymentMethod.Metadata
                )
            else -> error("Unknown payment method type: ${it.type}")
        }
    }
}
