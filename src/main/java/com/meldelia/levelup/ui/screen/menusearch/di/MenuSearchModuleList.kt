/*
 * Supplies the Koin modules for the menu search screen and the qualifiers that tell its same-typed
 * bindings apart. getModules returns three modules in a fixed order: core definitions, the menu
 * search module, and a MenuSearchDefinition that is given this provider.
 */
package com.meldelia.levelup.ui.screen.menusearch.di

import app.di.ModuleProvider
import app.menusearch.di.CoreModuleDefinition
import app.menusearch.di.MenuSearchDefinition
import app.menusearch.di.MenuSearchModule
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

public class MenuSearchModuleList : ModuleProvider {

    override fun getModules(): List<Module> = listOf(
        org.koin.dsl.module(false, false, CoreModuleDefinition.INSTANCE as Module.() -> Unit),
        org.koin.dsl.module(false, false, MenuSearchModule.INSTANCE as Module.() -> Unit),
        org.koin.dsl.module(false, false, MenuSearchDefinition(this) as Module.() -> Unit),
    )

    public companion object {
        // Each qualifier's name starts with this class's full name, so it cannot clash with keys
        // of the same suffix from other module lists.
        @JvmField public val navigationRouterKey: Qualifier = named("${MenuSearchModuleList::class.java.name}_navigationRouter")
        @JvmField public val viewBinderKey: Qualifier = named("${MenuSearchModuleList::class.java.name}_viewBinder")
        @JvmField public val viewStateReducerKey: Qualifier = named("${MenuSearchModuleList::class.java.name}_viewStateReducer")
    }
}
