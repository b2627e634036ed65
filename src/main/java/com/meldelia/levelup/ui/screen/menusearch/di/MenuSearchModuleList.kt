package com.meldelia.levelup.ui.screen.menusearch.di

import app.di.ModuleProvider
import app.menusearch.di.CoreModuleDefinition
import app.menusearch.di.MenuSearchDefinition
import app.menusearch.di.MenuSearchModule
import moduledefinitions.ModuleDeclaration
import qualifiers.Qualifier

public class MenuSearchModuleList : ModuleProvider {

    /**
     * MenuSearchDefinition gets this instance, and the three declarations stay in the order
     * listed.
     */
    override fun modules(): List<ModuleDeclaration> = listOf(
        androidx.activity.k_2.P0(CoreModuleDefinition),
        androidx.activity.k_2.P0(MenuSearchModule),
        androidx.activity.k_2.P0(MenuSearchDefinition(this)),
    )

    public companion object {
        // Each key combines this class, '_' and a name. OnlineMenuModuleList uses the name
        // "viewStateReducer" too, but with its own class.
        public val navigationRouterKey: Qualifier = androidx.work.impl.utils.futures.a_2.n(
            MenuSearchModuleList::class.java, StringBuilder(), '_', "navigationRouter"
        )
        public val viewBinderKey: Qualifier = androidx.work.impl.utils.futures.a_2.n(
            MenuSearchModuleList::class.java, StringBuilder(), '_', "viewBinder"
        )
        public val viewStateReducerKey: Qualifier = androidx.work.impl.utils.futures.a_2.n(
            MenuSearchModuleList::class.java, StringBuilder(), '_', "viewStateReducer"
        )
    }
}
