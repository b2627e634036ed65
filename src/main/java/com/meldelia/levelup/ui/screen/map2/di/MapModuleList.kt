package com.meldelia.levelup.ui.screen.map2.di

import app.di.ModuleProvider
import app.mapdetails.MapModule
import app.mapdetails.MapModuleDefinition
import app.mapdetails.MapViewModelModule
import modules.ModuleDeclaration
import qualifiers.Qualifier2

class MapModuleList : ModuleProvider {

    /**
     * Each key is built from this class, '_' and its own suffix. MapActivity looks up
     * navigationRouterKey and viewBinderKey, so those must stay in step with the bindings declared
     * by the modules below.
     */
    companion object {

        /** A navigation router key. */
        val navigationRouterKey: Qualifier2 =
            androidx.work.impl.utils.futures.a_2.n(MapModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        /** A navigation reducer key. */
        val navigationReducerKey: Qualifier2 =
            androidx.work.impl.utils.futures.a_2.n(MapModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        /** A view binder key. */
        val viewBinderKey: Qualifier2 =
            androidx.work.impl.utils.futures.a_2.n(MapModuleList::class.java, StringBuilder(), '_', "viewBinder")

        /** A list binder key. */
        val listViewBinderKey: Qualifier2 =
            androidx.work.impl.utils.futures.a_2.n(MapModuleList::class.java, StringBuilder(), '_', "listViewBinder")

        /** A detail binder key. */
        val detailsViewBinderKey: Qualifier2 =
            androidx.work.impl.utils.futures.a_2.n(MapModuleList::class.java, StringBuilder(), '_', "detailsViewBinder")

        /** A view state reducer key. */
        val viewStateReducerKey: Qualifier2 =
            androidx.work.impl.utils.futures.a_2.n(MapModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
    }

    override fun getModules(): List<ModuleDeclaration> {
        // Two entries wrap shared INSTANCE objects, while MapModuleDefinition is constructed with
        // this provider.
        return listOf(
            androidx.activity.k_2.P0(MapModule.INSTANCE),
            androidx.activity.k_2.P0(MapModuleDefinition(this)),
            androidx.activity.k_2.P0(MapViewModelModule.INSTANCE)
        )
    }
}
