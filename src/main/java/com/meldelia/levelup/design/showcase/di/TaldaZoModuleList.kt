/*
 * Supplies three showcase Koin modules and the qualifiers that tell apart same-typed definitions
 * inside them. Each qualifier is a name made of this class's full name plus a suffix, such as the
 * one ending in _reducer. Because the class name is part of every name, these qualifiers cannot
 * collide with those of other module lists that use the same suffixes.
 */
package com.meldelia.levelup.design.showcase.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import app.showcase.di2.CoreModule as ShowcaseCoreModule
import app.showcase.di2.ShowcaseModule
import app.showcase.di2.ShowcaseRouterModule
import org.koin.core.qualifier.named

class TaldaZoModuleList : ModuleProvider {

  companion object Marker {
    /**
     * The companion itself, as the Java definitions read it.
     */
    @JvmField
    val instance: Marker = this

    /**
     * Qualifier for the `adapter`.
     */
    @JvmField
    val adapterQualifier: Qualifier =
      named("${TaldaZoModuleList::class.java.name}_adapter")

    /**
     * Qualifier for the `imageFetcher`.
     */
    @JvmField
    val imageFetcherQualifier: Qualifier =
      named("${TaldaZoModuleList::class.java.name}_imageFetcher")

    /**
     * Qualifier for the `navigationRouter`.
     */
    @JvmField
    val navigationRouterQualifier: Qualifier =
      named("${TaldaZoModuleList::class.java.name}_navigationRouter")

    /**
     * Qualifier for the `reducer`.
     */
    @JvmField
    val viewStateReducerQualifier: Qualifier =
      named("${TaldaZoModuleList::class.java.name}_reducer")

    /**
     * Qualifier for the `viewBinder`.
     */
    @JvmField
    val viewBinderQualifier: Qualifier =
      named("${TaldaZoModuleList::class.java.name}_viewBinder")
  }

  /**
   * The modules come in a fixed order, core then router then showcase, each with eager creation
   * and overriding switched off.
   */
  override fun getModules(): List<Module>
    = listOf(
      org.koin.dsl.module(false, false, ShowcaseCoreModule.INSTANCE as Module.() -> Unit),
      org.koin.dsl.module(false, false, ShowcaseRouterModule.INSTANCE as Module.() -> Unit),
      org.koin.dsl.module(false, false, ShowcaseModule.INSTANCE as Module.() -> Unit)
    )
}
