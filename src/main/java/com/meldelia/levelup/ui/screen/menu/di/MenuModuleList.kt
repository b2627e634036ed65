package com.meldelia.levelup.ui.screen.menu.di

import app.di.ModuleProvider
import app.di.module
import app.di.qualifier
import app.menu.binding.MenuActionModule
import app.menu.binding.MenuModule
import app.menu.binding.MenuModuleDefinition
import app.menu.binding.MenuRepositoryModule
import org.koin.core.module.Module

/** Menu module defintion. */
internal class MenuModuleList : ModuleProvider {

  /**
   * Qualifiers used to look up menu definitions; each name string must stay distinct so two keys
   * never resolve to the same definition.
   */
  companion object {
    /** Pager reducer key. */
    @JvmField val pagerReducer = qualifier<MenuModuleList>("pagerReducer")

    /** Activity navigation state reducer key. */
    @JvmField val activityNavigationStateReducer =
      qualifier<MenuModuleList>("activityNavigationStateReducer")

    /** Activity navigation router key. */
    @JvmField val activityNavigationRouter = qualifier<MenuModuleList>("activityNavigationRouter")

    /** Activity view state reducer key. */
    @JvmField val activityViewStateReducer =
      qualifier<MenuModuleList>("activityViewStateReducer")

    /** Activity view binder key. */
    @JvmField val activityViewBinder = qualifier<MenuModuleList>("activityViewBinder")

    /** Pager view binder key. */
    @JvmField val pagerViewBinder = qualifier<MenuModuleList>("pagerViewBinder")

    /** Screen reducer key. */
    @JvmField val screenReducer = qualifier<MenuModuleList>("screenReducer")

    /** Screen adapter key. */
    @JvmField val screenAdapter = qualifier<MenuModuleList>("screenAdapter")

    /** Screen view binder key. */
    @JvmField val screenViewBinder = qualifier<MenuModuleList>("screenViewBinder")

    /** Screen image fetcher. */
    @JvmField val screenImageFetcher = qualifier<MenuModuleList>("screenImageFetcher")
  }

  /**
   * All four modules are supplied together, and MenuActionModule is given this provider instance.
   */
  override fun getModules(): List<Module> =
    listOf(
      module(MenuModule.INSTANCE),
      module(MenuRepositoryModule.INSTANCE),
      module(MenuModuleDefinition.INSTANCE),
      module(MenuActionModule(this)),
    )
}
