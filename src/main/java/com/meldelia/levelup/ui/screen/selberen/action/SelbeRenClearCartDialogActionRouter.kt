/*
 * Clears the cart by passing one CartClearUseCase.Action through the use case's clearCart
 * transformer. It then hands the caller's navigation event to the router on the
 * schedulers.primaryColor scheduler. Only one clear subscription is held at a time: each new clear
 * disposes the one before it, and the lifecycle's destroy disposes the latest.
 */
package com.meldelia.levelup.ui.screen.selberen.action

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import app.ixletra.picker.NavigationEvent
import io.reactivex.Observable
import app.navigation.events.ResultHandler
import ui.theme.ThemeColors
import app.checkout2.CartClearUseCase

/**
 * A router for menu landing clear cart dialog navigation.
 */
class SelbeRenClearCartDialogActionRouter(
    lifecycleOwner: LifecycleOwner,
    private val clearCartUseCase: CartClearUseCase,
    private val navigationRouter: ResultHandler<NavigationEvent>,
    private val schedulers: ThemeColors
) : DefaultLifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var disposable: Disposable? = null

    /**
     * Clear the cart, replacing any earlier clear in progress, and return the new subscription.
     */
    fun clearCart(navigationEvent: NavigationEvent): Disposable {
        // The event is handled once per item the transformer emits, so a stream that completes
        // without emitting never navigates.
        val newDisposable = Observable.just(CartClearUseCase.Action())
            .compose(clearCartUseCase.clearCart())
            .observeOn(schedulers.primaryColor)
            .subscribe { navigationRouter.handle(navigationEvent) }

        // The old subscription is disposed only after the new one is made, so an earlier
        // unfinished clear never sends its event.
        disposable?.dispose()
        disposable = newDisposable
        return newDisposable
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
    }
}
