package com.meldelia.levelup.ui.screen.brivibex.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import app.brivibex.BriviBexModule
import app.brivibex.BriviBexModule2
import app.brivibex.BriviBexViewModelModule
import org.koin.core.module.Module

class BriviBexModuleList : ModuleProvider {

    /**
     * BriviBexModule2 receives this list itself; the other two modules take no arguments.
     */
    override fun getModules(): List<Module> {
        return listOf(
            k_2.P0(BriviBexModule),
            k_2.P0(BriviBexModule2(this)),
            k_2.P0(BriviBexViewModelModule)
        )
    }

    /**
     * Every key is built from this class, the '_' separator and its own name, so the names must
     * stay distinct to keep the keys apart.
     */
    companion object {
        val imageFetcherKey =
            a_2.n(BriviBexModuleList::class.java, StringBuilder(), '_', "imageFetcher")
        val navigationRouterKey =
            a_2.n(BriviBexModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        val viewStateReducerKey =
            a_2.n(BriviBexModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        val viewBinderKey =
            a_2.n(BriviBexModuleList::class.java, StringBuilder(), '_', "viewBinder")
        /**
         * The name order here is reversed from the property name, as "helperProgressImage";
         * changing the string changes the key.
         */
        val progressImageHelperKey =
            a_2.n(BriviBexModuleList::class.java, StringBuilder(), '_', "helperProgressImage")
        val loyaltyStyleHelperKey =
            a_2.n(BriviBexModuleList::class.java, StringBuilder(), '_', "helperLoyaltyStyle")
        val loyaltyVisitHelperKey =
            a_2.n(BriviBexModuleList::class.java, StringBuilder(), '_', "helperLoyaltyVisit")
    }
}
