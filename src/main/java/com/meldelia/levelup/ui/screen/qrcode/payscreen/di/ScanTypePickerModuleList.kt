/*
 * Supplies the scan-type picker's single Koin module and the qualifiers for its router, view
 * binder, image fetcher and view-state reducer.
 */
package com.meldelia.levelup.ui.screen.qrcode.payscreen.di

import app.di.ModuleProvider
import app.payscreen.ScanTypePickerModule
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class ScanTypePickerModuleList : ModuleProvider {
    /**
     * The module is built around this provider instance, so a fresh one is created on every call.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, ScanTypePickerModule(this) as Module.() -> Unit),
        )

    companion object {
        // The names start with this class's JVM name, which keeps them apart from the pay screen's
        // qualifiers that share the same suffixes.
        @JvmField val navigationRouterQualifier: Qualifier =
            named("${ScanTypePickerModuleList::class.java.name}_navigationRouter")
        @JvmField val viewBinderQualifier: Qualifier =
            named("${ScanTypePickerModuleList::class.java.name}_viewBinder")
        @JvmField val imageFetcherQualifier: Qualifier =
            named("${ScanTypePickerModuleList::class.java.name}_imageFetcher")
        @JvmField val viewStateReducerQualifier: Qualifier =
            named("${ScanTypePickerModuleList::class.java.name}_viewStateReducer")
    }
}
