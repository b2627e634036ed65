package app.revieworder

import app.order.Amount
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem

/**
 * What the legacy review order screen shows: the cart items, the status of the form (loading, an
 * error, valid, ...), the list rows, the total on the submit button, the contact phone and whether
 * the user has any payment card. The review steps (app.ixletra.review) each reduce one state into
 * the next.
 */
data class ReviewOrderViewState(
    @JvmField val cartItems: List<IxleTraCartItem> = emptyList(),
    @JvmField val status: IxleTraError = IxleTraError.Loading.INSTANCE,
    @JvmField val items: List<OrderListEntry> = emptyList(),
    @JvmField val total: Amount = Amount(0L, ""),
    @JvmField val userPhoneNumber: String? = null,
    @JvmField val hasCards: Boolean = false,
) {

    companion object {

        /**
         * The Java callers' copy: each set bit of [mask] (1, 2, 4, 8, 16, 32 for the six fields in
         * order) keeps the state's own value instead of the argument.
         */
        @JvmStatic
        fun copy(
            state: ReviewOrderViewState,
            cartItems: List<IxleTraCartItem>?,
            status: IxleTraError?,
            items: List<OrderListEntry>?,
            total: Amount?,
            userPhoneNumber: String?,
            hasCards: Boolean,
            mask: Int,
        ): ReviewOrderViewState = ReviewOrderViewState(
            if (mask and 1 != 0) state.cartItems else cartItems!!,
            if (mask and 2 != 0) state.status else status!!,
            if (mask and 4 != 0) state.items else items!!,
            if (mask and 8 != 0) state.total else total!!,
            if (mask and 16 != 0) state.userPhoneNumber else userPhoneNumber,
            if (mask and 32 != 0) state.hasCards else hasCards,
        )

        /** Same as [copy]. */
        @JvmStatic
        fun `copy$default`(
            state: ReviewOrderViewState,
            cartItems: List<IxleTraCartItem>?,
            status: IxleTraError?,
            items: List<OrderListEntry>?,
            total: Amount?,
            userPhoneNumber: String?,
            hasCards: Boolean,
            mask: Int,
        ): ReviewOrderViewState = copy(state, cartItems, status, items, total, userPhoneNumber, hasCards, mask)
    }
}
