/*
 * Supplies the Koin module for the tip screen and the string qualifiers used to look up its
 * bindings. Each qualifier is the class name joined to a suffix by an underscore, so keys from
 * different module lists built this way stay distinct.
 */
package com.meldelia.levelup.ui.screen.checkout.tip.di

import tips.di.TipModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class TipModuleList : ModuleProvider {

    companion object {

        /**
         * Qualifier of the navigation router.
         */
        @JvmField val NAVIGATION_ROUTER_KEY = StringQualifier(TipModuleList::class.java.name + '_' + "navigationRouter")

        @JvmField val ITEM_FETCHER_KEY = StringQualifier(TipModuleList::class.java.name + '_' + "itemFetcher")

        /**
         * Qualifier of the view binder.
         */
        @JvmField val VIEW_BINDER_KEY = StringQualifier(TipModuleList::class.java.name + '_' + "viewBINDER")
    }

    override fun getModules(): List<Module> {
        // TipModule.INSTANCE is cast to a module definition lambda and wrapped in a single module
        // with both flags false.
        return listOf(org.koin.dsl.module(false, false, TipModule.INSTANCE as Module.() -> Unit))
    }
}
