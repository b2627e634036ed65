/*
 * Keeps the navigation handler, menu entry factory, menu URL and cart updater as public fields. It
 * ties one completable subscription to a lifecycle by registering itself as an observer when
 * constructed. When the owner is destroyed, it disposes the stored subscription, if any.
 */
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

class MenuItemActionRouter(
  lifecycleOwner: LifecycleOwner,
  @JvmField val navigationRouter: ResultHandler<NavigationEvent>,
  @JvmField val menuScreenFactory: MenuEntryFactory,
  @JvmField val menuUrl: String,
  @JvmField val recreateOrderUseCase: SuggestedOrderCartUpdater,
  @JvmField val schedulers: ThemeColors,
) : DefaultLifecycleObserver {

  /**
   * Assigned from outside; when it is null, onDestroy has nothing to dispose.
   */
  @JvmField var subscription: CallbackCompletableObserver? = null

  init {
    // Registering in init means callers make no separate call; this code never removes the
    // observer.
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    subscription?.let { DisposableHelper.dispose(it) }
  }
}
