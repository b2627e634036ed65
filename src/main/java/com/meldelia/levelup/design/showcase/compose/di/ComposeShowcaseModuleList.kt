package com.meldelia.levelup.design.showcase.compose.di

import composeshowcase.ComposeShowcaseModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class ComposeShowcaseModuleList : ModuleProvider {

  /**
   * Qualifiers are created once, when the class loads, and shared by all instances.
   */
  companion object {
    /**
     * Qualifier for the `reducer`.
     */
    @JvmField
    val reducerQualifier: Qualifier =
      named("${ComposeShowcaseModuleList::class.java.name}_reducer")
  }

  /**
   * A getter, so each read builds a new list.
   */
  override fun getModules(): List<Module>
    = listOf(
      org.koin.dsl.module(false, false, ComposeShowcaseModule as Module.() -> Unit)
    )
}
