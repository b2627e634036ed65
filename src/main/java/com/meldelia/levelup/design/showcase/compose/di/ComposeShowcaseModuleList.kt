package com.meldelia.levelup.design.showcase.compose.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import composeshowcase.ComposeShowcaseModule
import app.di.ModuleProvider
import modules.ModuleDeclaration
import qualifier.NamedQualifier

class ComposeShowcaseModuleList : ModuleProvider {

  /**
   * Qualifiers are created once, when the class loads, and shared by all instances.
   */
  companion object {
    /**
     * Qualifier for the `reducer`.
     */
    @JvmField
    val reducerQualifier: NamedQualifier =
      a_2.n(ComposeShowcaseModuleList::class.java, StringBuilder(), '_', "reducer")
  }

  /**
   * A getter, so each read builds a new list.
   */
  override val modules: List<ModuleDeclaration>
    get() = listOf(
      k_2.P0(ComposeShowcaseModule)
    )
}
