package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the gift card order screen (levelup_activity_gift_card_order). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object GiftCardOrderFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: GiftCardOrderFlow = this
}
