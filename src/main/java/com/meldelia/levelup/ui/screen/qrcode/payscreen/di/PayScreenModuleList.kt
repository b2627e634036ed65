/*
 * Supplies the pay screen's two Koin modules, in order, along with qualifiers for its view binder,
 * image fetcher, view-state reducer and router.
 */
package com.meldelia.levelup.ui.screen.qrcode.payscreen.di

import app.di.ModuleProvider
import app.payscreen.PayScreenModule
import app.payscreen.PayScreenModule2
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class PayScreenModuleList : ModuleProvider {
    /**
     * The first module is constructed around this provider instance, so every call builds it anew.
     * The second reuses the shared PayScreenModule2 instance.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, PayScreenModule(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, PayScreenModule2.instance as Module.() -> Unit),
        )

    companion object {
        @JvmField val viewBinderQualifier: Qualifier =
            named("${PayScreenModuleList::class.java.name}_viewBinder")
        @JvmField val imageFetcherQualifier: Qualifier =
            named("${PayScreenModuleList::class.java.name}_imageFetcher")
        @JvmField val viewStateReducerQualifier: Qualifier =
            named("${PayScreenModuleList::class.java.name}_viewStateReducer")
        @JvmField val navigationRouterQualifier: Qualifier =
            named("${PayScreenModuleList::class.java.name}_navigationRouter")
    }
}
