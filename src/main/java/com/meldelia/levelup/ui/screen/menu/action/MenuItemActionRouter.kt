package com.meldelia.levelup.ui.screen.menu.action

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.checkout2.SuggestedOrderCartUpdater
import app.menu5.MenuEntryFactory
import app.menu5.NavigationEvent
import app.navigation.events.ResultHandler
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.CallbackCompletableObserver
import ui.theme.ThemeColors

/**
 * Registers itself on the owner's lifecycle when built, so onDestroy arrives with no extra wiring.
 */
internal class MenuItemActionRouter(
  lifecycleOwner: LifecycleOwner,
  private val navigationRouter: ResultHandler<NavigationEvent>,
  private val menuScreenFactory: MenuEntryFactory,
  private val menuUrl: String,
  private val recreateOrderUseCase: SuggestedOrderCartUpdater,
  private val schedulers: ThemeColors,
) : DefaultLifecycleObserver {

  private var subscription: CallbackCompletableObserver? = null

  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Nothing happens when no subscription was stored.
    subscription?.let { DisposableHelper.dispose(it) }
  }
}
