package com.meldelia.levelup.ui.screen.checkout.orderprocessing.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import module.ModuleDeclaration
import app.orderprocessing.NavigationModule
import app.orderprocessing.OrderProcessingModule
import app.orderprocessing.OrderProcessingViewModelModule

class OrderProcessingModuleList : ModuleProvider {
    // Qualifier keys for the dependencies of this module list.
    companion object {
        /**
         * The five keys differ only in their final argument, so each new key needs a suffix not
         * used here.
         */
        val navigationReducerKey = a_2.n(OrderProcessingModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        val navigationRouterKey = a_2.n(OrderProcessingModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        val screenImageFetcherKey = a_2.n(OrderProcessingModuleList::class.java, StringBuilder(), '_', "screenImageFetcher")

        val viewBinderKey = a_2.n(OrderProcessingModuleList::class.java, StringBuilder(), '_', "viewBinder")

        val viewStateReducerKey = a_2.n(OrderProcessingModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
    }

    /**
     * A new list is built on every read. The last module is given this provider instance.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(OrderProcessingViewModelModule),
            k_2.P0(NavigationModule),
            k_2.P0(OrderProcessingModule(this))
        )
}
