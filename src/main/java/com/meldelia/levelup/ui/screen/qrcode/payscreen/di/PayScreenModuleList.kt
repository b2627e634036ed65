package com.meldelia.levelup.ui.screen.qrcode.payscreen.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import app.payscreen.PayScreenModule
import app.payscreen.PayScreenModule2
import module.ModuleDeclaration
import qualifier.Qualifier

/**
 * PayScreenModule receives this instance. The list is rebuilt on every read, so each read
 * constructs a new PayScreenModule.
 */
class PayScreenModuleList : ModuleProvider {
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(PayScreenModule(this)),
            k_2.P0(PayScreenModule2),
        )

    companion object {
        val viewBinderQualifier: Qualifier =
            a_2.n(PayScreenModuleList::class.java, StringBuilder(), '_', "viewBinder")
        val imageFetcherQualifier: Qualifier =
            a_2.n(PayScreenModuleList::class.java, StringBuilder(), '_', "imageFetcher")
        val viewStateReducerQualifier: Qualifier =
            a_2.n(PayScreenModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        val navigationRouterQualifier: Qualifier =
            a_2.n(PayScreenModuleList::class.java, StringBuilder(), '_', "navigationRouter")
    }
}
