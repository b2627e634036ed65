/*
 * Supplies the Koin modules for the BriviBex screen and the named qualifiers its dependencies are
 * registered under. getModules builds three module declarations, and the second is built with this
 * provider instance. Each key in the companion is a named qualifier whose string is this class's
 * full name, an underscore and a suffix.
 */
package com.meldelia.levelup.ui.screen.brivibex.di

import app.di.ModuleProvider
import app.brivibex.BriviBexModule
import app.brivibex.BriviBexModule2
import app.brivibex.BriviBexViewModelModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class BriviBexModuleList : ModuleProvider {

    /**
     * BriviBexModule2 receives this list itself; the other two modules take no arguments.
     */
    override fun getModules(): List<Module> {
        // Each entry is cast to Koin's declaration lambda type Module.() -> Unit and passed to
        // module() with both boolean flags false, keeping the order BriviBexModule,
        // BriviBexModule2, then the view-model module.
        return listOf(
            org.koin.dsl.module(false, false, BriviBexModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, BriviBexModule2(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, BriviBexViewModelModule.instance as Module.() -> Unit)
        )
    }

    companion object {
        @JvmField val imageFetcherKey =
            named("${BriviBexModuleList::class.java.name}_imageFetcher")
        @JvmField val navigationRouterKey =
            named("${BriviBexModuleList::class.java.name}_navigationRouter")
        @JvmField val viewStateReducerKey =
            named("${BriviBexModuleList::class.java.name}_viewStateReducer")
        @JvmField val viewBinderKey =
            named("${BriviBexModuleList::class.java.name}_viewBinder")
        /**
         * The three helper keys use suffixes starting with "helper" followed by the type, so
         * progressImageHelperKey resolves to "..._helperProgressImage", not
         * "..._progressImageHelper".
         */
        @JvmField val progressImageHelperKey =
            named("${BriviBexModuleList::class.java.name}_helperProgressImage")
        @JvmField val loyaltyStyleHelperKey =
            named("${BriviBexModuleList::class.java.name}_helperLoyaltyStyle")
        @JvmField val loyaltyVisitHelperKey =
            named("${BriviBexModuleList::class.java.name}_helperLoyaltyVisit")
    }
}
