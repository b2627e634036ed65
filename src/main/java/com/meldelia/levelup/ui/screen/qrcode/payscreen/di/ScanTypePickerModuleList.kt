package com.meldelia.levelup.ui.screen.qrcode.payscreen.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import app.payscreen.ScanTypePickerModule
import module.ModuleDeclaration
import qualifier.Qualifier

/**
 * Provides one module, which receives this instance. A new module and list are created on each
 * read.
 */
class ScanTypePickerModuleList : ModuleProvider {
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(ScanTypePickerModule(this)),
        )

    companion object {
        val navigationRouterQualifier: Qualifier =
            a_2.n(ScanTypePickerModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        val viewBinderQualifier: Qualifier =
            a_2.n(ScanTypePickerModuleList::class.java, StringBuilder(), '_', "viewBinder")
        val imageFetcherQualifier: Qualifier =
            a_2.n(ScanTypePickerModuleList::class.java, StringBuilder(), '_', "imageFetcher")
        val viewStateReducerQualifier: Qualifier =
            a_2.n(ScanTypePickerModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
    }
}
