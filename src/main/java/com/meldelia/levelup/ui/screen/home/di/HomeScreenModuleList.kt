package com.meldelia.levelup.ui.screen.home.di

import app.di.ModuleProvider
import app.home.binding.HomeModule
import app.home.binding.HomeRepositoriesModule
import app.home.binding.HomeServicesModule
import app.home.binding.HomeViewModelModule
import org.koin.core.qualifier.named
import org.koin.dsl.module

class HomeScreenModuleList : ModuleProvider {

    override fun getModules() = listOf(
        module(moduleDeclaration = HomeModule(this)),
        module(moduleDeclaration = HomeServicesModule),
        module(moduleDeclaration = HomeRepositoriesModule(this)),
        module(moduleDeclaration = HomeViewModelModule),
    )

    /**
     * For example, itemFetcher becomes
     * "com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList_itemFetcher". Moving or renaming
     * the class therefore changes every qualifier.
     */
    companion object {
        // Qualifiers are the class name and the key joined by '_'.
        val itemFetcher = named("${HomeScreenModuleList::class.java.name}_itemFetcher")
        val navigationReducer = named("${HomeScreenModuleList::class.java.name}_navigationReducer")
        val navigationRouter = named("${HomeScreenModuleList::class.java.name}_navigationRouter")
        val options = named("${HomeScreenModuleList::class.java.name}_options")
        val viewBinder = named("${HomeScreenModuleList::class.java.name}_viewBinder")
        val viewStateReducer = named("${HomeScreenModuleList::class.java.name}_viewStateReducer")
        val modularViewBinder = named("${HomeScreenModuleList::class.java.name}_modularViewBinder")
    }
}
