package com.meldelia.levelup.design.showcase.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import modules.ModuleDeclaration
import qualifier.NamedQualifier
import showcase.ShowcaseCoreModule
import showcase.ShowcaseModule
import app.showcase.di2.ShowcaseRouterModule

class TaldaZoModuleList : ModuleProvider {

  companion object {
    /**
     * Qualifier for the `adapter`.
     */
    @JvmField
    val adapterQualifier: NamedQualifier =
      a_2.n(TaldaZoModuleList::class.java, StringBuilder(), '_', "adapter")

    /**
     * Qualifier for the `imageFetcher`.
     */
    @JvmField
    val imageFetcherQualifier: NamedQualifier =
      a_2.n(TaldaZoModuleList::class.java, StringBuilder(), '_', "imageFetcher")

    /**
     * Qualifier for the `navigationRouter`.
     */
    @JvmField
    val navigationRouterQualifier: NamedQualifier =
      a_2.n(TaldaZoModuleList::class.java, StringBuilder(), '_', "navigationRouter")

    /**
     * Qualifier for the `reducer`.
     */
    @JvmField
    val reducerQualifier: NamedQualifier =
      a_2.n(TaldaZoModuleList::class.java, StringBuilder(), '_', "reducer")

    /**
     * Qualifier for the `viewBinder`.
     */
    @JvmField
    val viewBinderQualifier: NamedQualifier =
      a_2.n(TaldaZoModuleList::class.java, StringBuilder(), '_', "viewBinder")
  }

  /**
   * A getter, so each read builds a fresh list; the order is core, router, then showcase.
   */
  override val modules: List<ModuleDeclaration>
    get() = listOf(
      k_2.P0(ShowcaseCoreModule),
      k_2.P0(ShowcaseRouterModule),
      k_2.P0(ShowcaseModule)
    )
}
