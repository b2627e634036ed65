/*
 * Turns favorite-orders navigation events into UI actions: a confirmation dialog, a cart
 * replacement followed by the review-order screen, or a direct jump to that screen. The router
 * registers itself with the given lifecycle when constructed, so onDestroy runs when that
 * lifecycle ends and disposes the one cart-replacement subscription it keeps. The dialog's
 * positive button feeds its wrapped event back into handle, so a confirmed event takes the same
 * path as one sent directly.
 */
package com.meldelia.levelup.ui.screen.allevex.navigation

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.activity2.ActivityDependencies
import app.checkout2.SuggestedOrderCartUpdater
import app.navigation.NavigationHelper
import app.navigation.events.ResultHandler
import ui.theme.ThemeColors
import com.kurejuicebar.kurejuicebar.android.app.R
import allevex.FavoriteOrdersNavigationEvent
import io.reactivex.disposables.Disposable

class FavoriteOrdersNavigationRouter(
    lifecycleOwner: LifecycleOwner,
    private val host: ActivityDependencies,
    private val navigationHelper: NavigationHelper,
    private val recreateOrderUseCase: SuggestedOrderCartUpdater,
    private val schedulers: ThemeColors,
) : DefaultLifecycleObserver, ResultHandler<FavoriteOrdersNavigationEvent> {

    private var disposable: Disposable? = null

    init {
        // Registering here means no caller has to wire up onDestroy; without it a pending cart
        // replacement would keep running after the owner is gone.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun handle(navigationEvent: FavoriteOrdersNavigationEvent) {
        when (navigationEvent) {
            is FavoriteOrdersNavigationEvent.ClearCartOptionDialog -> {
                // Captured before the dialog is built so the click listener re-dispatches exactly
                // this event; the negative button has a null listener and only closes the dialog.
                val nextEvent = navigationEvent.nextEvent
                AlertDialog.Builder(host.activity)
                    .setTitle(R.string.levelup_favorite_orders_clear_cart_title)
                    .setMessage(R.string.levelup_favorite_orders_recreate_order)
                    .setNegativeButton(R.string.levelup_favorite_orders_clear_cart_negative_button_text, null)
                    .setPositiveButton(R.string.levelup_favorite_orders_clear_cart_positive_button_text) { _, _ ->
                        handle(nextEvent)
                    }
                    .create()
                    .show()
            }

            is FavoriteOrdersNavigationEvent.RecreateOrder -> {
                // The review-order screen opens only after the cart replacement succeeds; on
                // failure the error is logged and navigation does not happen.
                val newDisposable = recreateOrderUseCase.replaceCartWithSuggestedOrder(
                    navigationEvent.item.suggestedOrder,
                )
                    .observeOn(schedulers.primaryColor)
                    .subscribe({
                        val intent = navigationHelper.createIntent(R.string.levelup_activity_review_order)
                        navigationHelper.startActivity(intent, null)
                    }, { error ->
                        Log.e("FavoriteOrdersNavigationRouter", "Could not replace cart with suggested order", error)
                    })
                // Only the latest recreate-order request stays subscribed.
                disposable?.dispose()
                disposable = newDisposable
            }

            is FavoriteOrdersNavigationEvent.NoOpEvent -> {
                // Goes straight to review order without touching the cart, the same screen the
                // success path of RecreateOrder opens.
                val intent = navigationHelper.createIntent(R.string.levelup_activity_review_order)
                navigationHelper.startActivity(intent, null)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The local copy lets the null check smart-cast the mutable property; only the latest
        // subscription needs disposing, since earlier ones were disposed in handle.
        val disposable = disposable
        if (disposable != null) {
            disposable.dispose()
        }
    }
}
