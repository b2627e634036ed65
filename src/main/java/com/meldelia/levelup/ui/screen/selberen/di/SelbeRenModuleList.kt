package com.meldelia.levelup.ui.screen.selberen.di

import androidx.activity.toModuleDeclaration
import androidx.work.impl.utils.futures.ValueMappers
import app.di.ModuleProvider
import injection.ModuleDeclaration
import selberen.CoreStateModule
import selberen.SelbeRenModule
import selberen.SelbeRenModule2
import selberen.NavigationModule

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
        internal val myOrdersAdapterKey = ValueMappers.named(SelbeRenModuleList::class.java, StringBuilder(), '_', "myOrdersAdapter")
        internal val navigationReducerKey = ValueMappers.named(SelbeRenModuleList::class.java, StringBuilder(), '_', "navigationReducer")
        internal val navigationRouterKey = ValueMappers.named(SelbeRenModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        internal val viewBinderKey = ValueMappers.named(SelbeRenModuleList::class.java, StringBuilder(), '_', "viewBinder")
        internal val viewStateReducerKey = ValueMappers.named(SelbeRenModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        /**
         * Unlike the other keys, this one is public, so code outside this module can reference it.
         */
        val analyticsStateReducerKey = ValueMappers.named(SelbeRenModuleList::class.java, StringBuilder(), '_', "analyticsStateReducer")
    }

    /**
     * The getter builds a new list on each access. SelbeRenModule2 receives this provider.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            CoreStateModule.toModuleDeclaration(),
            NavigationModule.toModuleDeclaration(),
            SelbeRenModule.toModuleDeclaration(),
            SelbeRenModule2(this).toModuleDeclaration()
        )
}
