package com.meldelia.levelup.ui.screen.selberen.di

import androidx.activity.toModuleDeclaration
import app.di.ModuleProvider
import org.koin.core.module.Module
import selberen.CoreStateModule
import selberen.SelbeRenModule
import selberen.SelbeRenModule2
import selberen.NavigationModule
import org.koin.core.qualifier.named

/**
 * Dependency injection [ModuleProvider] for the menu landing screen.
 */
@Suppress("unused")
internal class SelbeRenModuleList : ModuleProvider {
    /**
     * Every key shares this class as its prefix, so each key name must be unique here or two
     * bindings would share one qualifier.
     */
    companion object {
        // Qualifier keys are built from this class's name, '_' and the key name.
        internal val myOrdersAdapterKey = named("${SelbeRenModuleList::class.java.name}_myOrdersAdapter")
        internal val navigationReducerKey = named("${SelbeRenModuleList::class.java.name}_navigationReducer")
        internal val navigationRouterKey = named("${SelbeRenModuleList::class.java.name}_navigationRouter")
        internal val viewBinderKey = named("${SelbeRenModuleList::class.java.name}_viewBinder")
        internal val viewStateReducerKey = named("${SelbeRenModuleList::class.java.name}_viewStateReducer")
        /**
         * Unlike the other keys, this one is public, so code outside this module can reference it.
         */
        val analyticsStateReducerKey = named("${SelbeRenModuleList::class.java.name}_analyticsStateReducer")
    }

    /**
     * The getter builds a new list on each access. SelbeRenModule2 receives this provider.
     */
    override fun getModules(): List<Module>
        = listOf(
            CoreStateModule.toModuleDeclaration(),
            NavigationModule.toModuleDeclaration(),
            SelbeRenModule.toModuleDeclaration(),
            SelbeRenModule2(this).toModuleDeclaration()
        )
}
