package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens checkout: the review-order screen when the checkout flow setting is "legacy", the checkout screen otherwise. Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object CheckoutFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: CheckoutFlow = this
}
