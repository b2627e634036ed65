package com.meldelia.levelup.ui.screen.selberen.action

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import helpers.DisposableHelper
import app.ixletra.picker.NavigationEvent
import observers.Disposable
import app.navigation.events.ResultHandler
import ui.theme.ThemeColors
import app.checkout2.SuggestedOrderCartUpdater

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

    private var disposable: Disposable? = null

    /**
     * Any stored subscription is disposed through DisposableHelper when the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.let(DisposableHelper::dispose)
    }
}
