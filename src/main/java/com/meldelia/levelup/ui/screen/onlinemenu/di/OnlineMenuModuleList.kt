package com.meldelia.levelup.ui.screen.onlinemenu.di

import app.di.ModuleProvider
import moduledefinitions.ModuleDeclaration
import menu.online.di.OnlineMenuModule
import qualifiers.Qualifier

public class OnlineMenuModuleList : ModuleProvider {

    override fun modules(): List<ModuleDeclaration> =
        listOf(androidx.activity.k_2.P0(OnlineMenuModule))

    public companion object {
        // This uses the same name as the menu search key, but is built with this class instead.
        public val viewStateReducerKey: Qualifier = androidx.work.impl.utils.futures.a_2.n(
            OnlineMenuModuleList::class.java, StringBuilder(), '_', "viewStateReducer"
        )
    }
}
