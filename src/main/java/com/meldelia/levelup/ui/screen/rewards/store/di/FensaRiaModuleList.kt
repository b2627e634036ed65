package com.meldelia.levelup.ui.screen.rewards.store.di

import app.di.ModuleProvider
import app.di5.PurchaseModule
import app.di5.RewardsStoreModule
import app.di5.RewardsStoreViewModule
import app.di5.StoreStateModule

class FensaRiaModuleList : ModuleProvider {
    /**
     * Declared with a getter, so a new list is built each time modules is read.
     */
    override val modules
        get() = listOf(
            androidx.activity.k_2.P0(StoreStateModule),
            androidx.activity.k_2.P0(RewardsStoreModule),
            androidx.activity.k_2.P0(RewardsStoreViewModule),
            androidx.activity.k_2.P0(PurchaseModule)
        )

    companion object {
        // Each qualifier is built from this class, the '_' separator and its own suffix; the
        // suffix is what keeps the five keys apart.
        val imageFetcherQualifier = androidx.work.impl.utils.futures.a_2.n(
            FensaRiaModuleList::class.java, StringBuilder(), '_', "imageFetcher"
        )
        val navigationReducerQualifier = androidx.work.impl.utils.futures.a_2.n(
            FensaRiaModuleList::class.java, StringBuilder(), '_', "navigationReducer"
        )
        val navigationRouterQualifier = androidx.work.impl.utils.futures.a_2.n(
            FensaRiaModuleList::class.java, StringBuilder(), '_', "navigationRouter"
        )
        val viewBinderQualifier = androidx.work.impl.utils.futures.a_2.n(
            FensaRiaModuleList::class.java, StringBuilder(), '_', "viewBinder"
        )
        val viewStateReducerQualifier = androidx.work.impl.utils.futures.a_2.n(
            FensaRiaModuleList::class.java, StringBuilder(), '_', "viewStateReducer"
        )
    }
}
