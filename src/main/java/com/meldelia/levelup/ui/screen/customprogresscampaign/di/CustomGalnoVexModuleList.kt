/*
 * Supplies the Koin modules for the custom progress campaign screen, together with the named
 * qualifiers its fragment uses to look up bindings from those modules.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import galnovex.di.CampaignKoinModule
import galnovex.di.CampaignModule
import galnovex.di.ContentFeedModule
import org.koin.core.qualifier.named

class CustomGalnoVexModuleList : ModuleProvider {

    /**
     * Builds three new modules on every call. Each is made from a declaration block cast to a
     * Module receiver lambda, with both Koin flags left false. The third block gets this provider
     * instance, so its declarations can use it.
     */
    override fun getModules(): List<Module> {
        return listOf(
            org.koin.dsl.module(false, false, ContentFeedModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, CampaignModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, CampaignKoinModule(this) as Module.() -> Unit)
        )
    }

    companion object {
        /** The companion itself, under the static name the Java modules read. */
        @JvmField
        val companion: Companion = this

        /**
         * Each qualifier is the full class name plus a suffix, so the five keys differ only by
         * that suffix. The fragment resolves its view binder with viewBinderKey and its navigation
         * router with navigationRouterKey.
         */
        @JvmField
        val imageFetcherKey = named("${CustomGalnoVexModuleList::class.java.name}_imageFetcher")
        @JvmField
        val viewBinderKey = named("${CustomGalnoVexModuleList::class.java.name}_viewBinder")
        @JvmField
        val navigationReducerKey = named("${CustomGalnoVexModuleList::class.java.name}_navigationReducer")
        @JvmField
        val viewStateReducerKey = named("${CustomGalnoVexModuleList::class.java.name}_viewStateReducer")
        @JvmField
        val navigationRouterKey = named("${CustomGalnoVexModuleList::class.java.name}_navigationRouter")
    }
}
