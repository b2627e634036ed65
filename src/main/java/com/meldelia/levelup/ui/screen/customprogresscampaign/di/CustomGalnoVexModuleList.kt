package com.meldelia.levelup.ui.screen.customprogresscampaign.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import modules.ModuleDeclaration
import galnovex.di.CampaignKoinModule
import galnovex.di.CampaignModule
import galnovex.di.ContentFeedModule

class CustomGalnoVexModuleList : ModuleProvider {

    /**
     * CampaignKoinModule is built with this provider instance, while the other two modules are
     * shared singletons.
     */
    override fun getModules(): List<ModuleDeclaration> {
        return listOf(
            k_2.P0(ContentFeedModule.instance),
            k_2.P0(CampaignModule.instance),
            k_2.P0(CampaignKoinModule(this))
        )
    }

    /**
     * The fragment passes viewBinderKey and navigationRouterKey to its lookups, so renaming a
     * suffix changes what those lookups ask for.
     */
    companion object {
        @JvmField
        val imageFetcherKey = a_2.n(CustomGalnoVexModuleList::class.java, StringBuilder(), '_', "imageFetcher")
        @JvmField
        val viewBinderKey = a_2.n(CustomGalnoVexModuleList::class.java, StringBuilder(), '_', "viewBinder")
        @JvmField
        val navigationReducerKey = a_2.n(CustomGalnoVexModuleList::class.java, StringBuilder(), '_', "navigationReducer")
        @JvmField
        val viewStateReducerKey = a_2.n(CustomGalnoVexModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        @JvmField
        val navigationRouterKey = a_2.n(CustomGalnoVexModuleList::class.java, StringBuilder(), '_', "navigationRouter")
    }
}
