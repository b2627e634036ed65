/*
 * Defines the dependency modules for the order processing screen and the qualifier names that tell
 * its bindings apart.
 */
package com.meldelia.levelup.ui.screen.checkout.orderprocessing.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import app.orderprocessing.NavigationModule
import app.orderprocessing.OrderProcessingModule
import app.orderprocessing.OrderProcessingViewModelModule
import org.koin.core.qualifier.named

class OrderProcessingModuleList : ModuleProvider {
    // Qualifier keys for the dependencies of this module list.
    companion object {
        /**
         * Each qualifier is prefixed with this class's full name, so a key such as the navigation
         * router here cannot match the same-named key of another module list.
         */
        @JvmField val navigationReducerKey = named("${OrderProcessingModuleList::class.java.name}_navigationReducer")

        @JvmField val navigationRouterKey = named("${OrderProcessingModuleList::class.java.name}_navigationRouter")

        @JvmField val screenImageFetcherKey = named("${OrderProcessingModuleList::class.java.name}_screenImageFetcher")

        @JvmField val viewBinderKey = named("${OrderProcessingModuleList::class.java.name}_viewBinder")

        @JvmField val viewStateReducerKey = named("${OrderProcessingModuleList::class.java.name}_viewStateReducer")
    }

    /**
     * Builds three Koin modules with both leading flags false. The view model and navigation
     * declarations are shared instances, while OrderProcessingModule receives this list, giving it
     * access to the keys above.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, OrderProcessingViewModelModule.instance as Module.() -> Unit),
            org.koin.dsl.module(false, false, NavigationModule.instance as Module.() -> Unit),
            org.koin.dsl.module(false, false, OrderProcessingModule(this) as Module.() -> Unit)
        )
}
