/*
 * Supplies the dependency-injection modules for the map screen, plus qualifier keys that tell its
 * bindings apart. Each key is the class's fully qualified name joined to a suffix, so keys built
 * the same way by other module lists stay distinct. getModules wraps three module definitions into
 * Koin modules, and only the middle definition is given this provider.
 */
package com.meldelia.levelup.ui.screen.map2.di

import app.di.ModuleProvider
import app.mapdetails.MapModule
import app.mapdetails.MapModuleDefinition
import app.mapdetails.MapViewModelModule
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class MapModuleList : ModuleProvider {

    /**
     * MapActivity reads navigationRouterKey and viewBinderKey from here to look up its result
     * handler and its inflated view binder.
     */
    companion object {

        /** A navigation router key. */
        @JvmField val navigationRouterKey: Qualifier =
            named("${MapModuleList::class.java.name}_navigationRouter")

        /** A navigation reducer key. */
        @JvmField val navigationReducerKey: Qualifier =
            named("${MapModuleList::class.java.name}_navigationReducer")

        /** A view binder key. */
        @JvmField val viewBinderKey: Qualifier =
            named("${MapModuleList::class.java.name}_viewBinder")

        /** A list binder key. */
        @JvmField val listViewBinderKey: Qualifier =
            named("${MapModuleList::class.java.name}_listViewBinder")

        /** A detail binder key. */
        @JvmField val detailsViewBinderKey: Qualifier =
            named("${MapModuleList::class.java.name}_detailsViewBinder")

        /** A view state reducer key. */
        @JvmField val viewStateReducerKey: Qualifier =
            named("${MapModuleList::class.java.name}_viewStateReducer")
    }

    override fun getModules(): List<Module> {
        // MapModule and MapViewModelModule are used through their INSTANCE fields, while
        // MapModuleDefinition is built anew on each call; each definition is cast to a Module
        // receiver lambda before being wrapped.
        return listOf(
            org.koin.dsl.module(false, false, MapModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, MapModuleDefinition(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, MapViewModelModule.INSTANCE as Module.() -> Unit)
        )
    }
}
