package com.meldelia.levelup.ui.screen.selberen.action

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import app.ixletra.picker.NavigationEvent
import app.navigation.events.ResultHandler
import ui.theme.ThemeColors
import app.checkout2.SuggestedOrderCartUpdater
import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver
import menu.ixletra.MenuAddOrderItem
import menu.ixletra.SelbeRenPastOrderItem
import selberen.TimeWarningEvents

/**
 * A router for menu landing past order navigation.
 */
class MenuPastOrderActionRouter(
    lifecycleOwner: LifecycleOwner,
    private val navigationRouter: ResultHandler<NavigationEvent>,
    private val recreateOrderUseCase: SuggestedOrderCartUpdater,
    private val schedulers: ThemeColors
) : DefaultLifecycleObserver {

    /**
     * Registering here makes onDestroy run when the owner is destroyed.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @JvmField
    var disposable: CallbackCompletableObserver? = null

    /**
     * An add-order tap opens the menu, through the ready-time warning when the item asks for it.
     */
    fun addOrder(item: MenuAddOrderItem) {
        navigationRouter.handle(TimeWarningEvents.withTimeWarning(
            item.showTimeWarningDialog, item.firstReadyTime, NavigationEvent.ShowSelbeRen.INSTANCE))
    }

    /**
     * A past-order tap replaces the cart with that order; the result arrives on the main
     * scheduler.
     */
    fun reorder(item: SelbeRenPastOrderItem): Completable =
        recreateOrderUseCase.replaceCartWithSuggestedOrder(item.suggestedOrder)
            .observeOn(schedulers.primaryColor)

    /**
     * Once the cart holds the past order, the dialog closes (through the ready-time warning when
     * the item asks for it).
     */
    fun onReordered(item: SelbeRenPastOrderItem) {
        navigationRouter.handle(TimeWarningEvents.withTimeWarning(
            item.showTimeWarningDialog, item.firstReadyTime, NavigationEvent.CloseDialog.INSTANCE))
    }

    /**
     * Any stored subscription is disposed through DisposableHelper when the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.let(Disposable::dispose)
    }
}
