package com.meldelia.levelup.ui.screen.home.di

import app.di.ModuleProvider
import app.home.binding.HomeModule
import app.home.binding.HomeRepositoriesModule
import app.home.binding.HomeServicesModule
import app.home.binding.HomeViewModelModule
import org.koin.core.qualifier.named
import app.di.module

class HomeScreenModuleList : ModuleProvider {

    override fun getModules() = listOf(
        module(HomeModule(this)),
        module(HomeServicesModule.INSTANCE),
        module(HomeRepositoriesModule(this)),
        module(HomeViewModelModule.INSTANCE),
    )

    /**
     * For example, itemFetcher becomes
     * "com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList_itemFetcher". Moving or renaming
     * the class therefore changes every qualifier.
     */
    companion object {
        // Qualifiers are the class name and the key joined by '_'.
        @JvmField val itemFetcher = named("${HomeScreenModuleList::class.java.name}_itemFetcher")
        @JvmField val navigationReducer = named("${HomeScreenModuleList::class.java.name}_navigationReducer")
        @JvmField val navigationRouter = named("${HomeScreenModuleList::class.java.name}_navigationRouter")
        @JvmField val options = named("${HomeScreenModuleList::class.java.name}_options")
        @JvmField val viewBinder = named("${HomeScreenModuleList::class.java.name}_viewBinder")
        @JvmField val viewStateReducer = named("${HomeScreenModuleList::class.java.name}_viewStateReducer")
        @JvmField val modularViewBinder = named("${HomeScreenModuleList::class.java.name}_modularViewBinder")
        // HomeFragment's names for the view binder and the navigation router entries.
        @JvmField val viewBinderKey = viewBinder
        @JvmField val eventConsumerKey = navigationRouter
    }
}
