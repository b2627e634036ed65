package com.meldelia.levelup.design.showcase.compose.di

import app.showcase.di.ShowcaseModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class ComposeShowcaseModuleList : ModuleProvider {

  /**
   * Qualifiers are created once, when the class loads, and shared by all instances.
   */
  companion object Marker {
    /**
     * Qualifier for the `reducer`.
     */
    @JvmField
    val reducerQualifier: Qualifier =
      named("${ComposeShowcaseModuleList::class.java.name}_reducer")

    /** The companion, under the name the module bodies read it by. */
    @JvmField
    val instance: Marker = this
  }

  /**
   * A getter, so each read builds a new list.
   */
  override fun getModules(): List<Module>
    = listOf(
      org.koin.dsl.module(false, false, ShowcaseModule.INSTANCE as Module.() -> Unit)
    )
}
