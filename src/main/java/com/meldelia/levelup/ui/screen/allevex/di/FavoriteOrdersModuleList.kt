package com.meldelia.levelup.ui.screen.allevex.di

import app.di.ModuleProvider
import app.allevex.FavoriteOrdersModuleDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Provides the modules of the favorite orders screen.
 */
class FavoriteOrdersModuleList : ModuleProvider {

    /**
     * Builds the list of modules with a single module declared by [FavoriteOrdersModuleDefinition].
     */
    override fun getModules(): List<Module> =
        listOf(module(moduleDeclaration = FavoriteOrdersModuleDefinition(this) as Module.() -> Unit))

    /**
     * Each qualifier is the class's simple name plus a role suffix, e.g.
     * "FavoriteOrdersModuleList_adapter", so bindings of the same type from other module lists
     * resolve separately. Renaming the class changes every qualifier name.
     */
    companion object {

        /**
         * Qualifier for the adapter of this module.
         */
        @JvmField
        val adapterKey = named("${FavoriteOrdersModuleList::class.java.simpleName}_adapter")

        /**
         * Qualifier for the navigation router of this module.
         */
        @JvmField
        val navigationRouterKey =
            named("${FavoriteOrdersModuleList::class.java.simpleName}_navigationRouter")

        /**
         * Qualifier for the view state reducer of this module.
         */
        @JvmField
        val viewStateReducerKey =
            named("${FavoriteOrdersModuleList::class.java.simpleName}_viewStateReducer")

        /**
         * Qualifier for the view binder of this module.
         */
        @JvmField
        val viewBinderKey = named("${FavoriteOrdersModuleList::class.java.simpleName}_viewBinder")
    }
}
