/*
 * Hosts the order-ahead menu. onCreate inflates the activity view through the binder key and keeps
 * the binder as the IxleTraView that receives forwarded cancel and dismiss calls. It renders
 * MenuViewModel view states into that binder and hands each navigation event to the injected
 * router. The toolbar search item is inflated only when MenuSettings enables search, and tapping
 * it starts the search flow. Every icon is tinted before the menu is shown. onCancel sets
 * searchEnabled and invalidates the options menu, so the search item is rebuilt as enabled.
 */
package com.meldelia.levelup.ui.screen.menu.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.analytics.IxleTraMenuEvent
import app.analytics.AnalyticsBridge
import app.di.ViewInflater
import app.flow.MenuSearchFlow
import app.menu5.NavigationEvent
import app.navigation.events.ResultHandler
import app.talnodor.IxleTraView
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList
import menu.MenuViewModel
import menu.tintIcon
import menu2.MenuSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.lazyActivityViewModel

/**
 * Order ahead menu UI.
 *
 * The toolbar search item is only shown when it is enabled in [MenuSettings].
 */
@Injectable(MenuModuleList::class)
@Suppress("unused")
internal class IxleTraMenuActivity : NavigationBaseActivity(), IxleTraView {

  val viewModel by viewModel<MenuViewModel>()

  /**
   * Resolved lazily with no synchronization, so it must be first read from a single thread. Its
   * definition parameters come from IxleTraMenuStoreProvider built on this activity.
   */
  val menuRouter by inject<ResultHandler<NavigationEvent>>(
    MenuModuleList.activityNavigationRouter,
    LazyThreadSafetyMode.NONE,
    { IxleTraMenuStoreProvider(this).invoke() as org.koin.core.parameter.DefinitionParameters },
  )

  /**
   * Assigned inside the inflation callback in onCreate; calling onCancel or onDismiss before that
   * throws.
   */
  private lateinit var menuLoadingScreen: IxleTraView

  private val ixleTraConfig: MenuSettings by inject()

  override fun onCancel() {
    searchEnabled = true
    invalidateOptionsMenu()
    menuLoadingScreen.onCancel()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The activity binder must implement IxleTraView, or the cast inside throws.
    setContentView(
      ViewInflater.inflateActivityView(
        this, MenuModuleList.activityViewBinder, arrayOf(),
      ) { binder: app.ui.base2.BaseViewHolder<menu.MenuActivityViewState, Any?, *> ->
        menuLoadingScreen = binder as IxleTraView
        binder.listener = IxleTraMenuActionConsumer(this@IxleTraMenuActivity)
        viewModel.viewStates.observe(this) { binder.render(it) }
      },
    )

    title = getString(R.string.levelup_title_menu)

    viewModel
      .navigationEvents
      .observe(this) { navEvent ->
        menuRouter.handle(navEvent)
      }
  }

  /**
   * Starts false, so the search item keeps the enabled state from its menu resource until onCancel
   * sets this.
   */
  var searchEnabled: Boolean = false

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (ixleTraConfig.menuSearchEnabled) {
      menuInflater.inflate(R.menu.levelup_order_ahead_menu, menu)
      val searchItem = menu.findItem(R.id.levelup_order_ahead_menu_search)
      if (searchEnabled) {
        searchItem.isEnabled = true
      }
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.levelup_order_ahead_menu_search) {
      // Returning true stops the selection from reaching the superclass.
      lazyActivityViewModel(android.R.id.content).startFlow(MenuSearchFlow, null)
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    // Tint every toolbar icon with the theme's toolbar icon tint.
    for (i in 0 until menu.size()) {
      val item = menu.getItem(i)
      val icon = item.icon ?: continue

      // The attribute array is obtained and recycled once per item. White is used when the theme
      // gives no tint.
      val styledAttributes =
        obtainStyledAttributes(null, intArrayOf(R.attr.legacyToolbarIconTint), 0, 0)
      tintIcon(icon, styledAttributes.getColor(0, Color.WHITE))
      item.icon = icon
      styledAttributes.recycle()
    }
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onResume() {
    super.onResume()
    AnalyticsBridge.logScreen(IxleTraMenuEvent.INSTANCE)
  }

  override fun onDismiss() {
    menuLoadingScreen.onDismiss()
  }

  override fun setTitle(title: String) {
    // The cast picks the CharSequence overload, so this method does not call itself.
    setTitle(title as CharSequence)
  }

  companion object {
    private const val DEFAULT_STATE = 0
  }
}
