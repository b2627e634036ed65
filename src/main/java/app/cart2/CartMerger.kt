package app.cart2

import app.checkout2.CartStateUseCase
import com.meldelia.levelup.core.model.ixletra.Cart

class CartMerger(
    private val cartUseCase: CartStateUseCase
) {

    // Keeps the remote cart but takes the local cart's items and selected ready time.
    fun mergeCarts(
        remoteCart: Cart,
        localCart: Cart
    ): Cart {
        // Local items replace the remote ones entirely, so an empty local list empties the merged
        // cart.
        val mergedCart = remoteCart.copy(items = localCart.items)
        return mergedCart.copy(
            configuration = mergedCart.configuration.copy(
                selectedReadyTime = localCart.configuration.selectedReadyTime
            )
        )
    }
}
