/*
 * Supplies the QR-code feature's two Koin modules, the base declarations first and then the
 * feature declarations. It also defines qualifiers for the router, view binder, view-state reducer
 * and dialog helper.
 */
package com.meldelia.levelup.ui.screen.qrcode.di

import app.di.ModuleProvider
import app.qrcode.QrCodeFeatureModule
import app.qrcode.QrCodeModule
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class QRCodeModuleList : ModuleProvider {
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, QrCodeModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, QrCodeFeatureModule.INSTANCE as Module.() -> Unit),
        )

    companion object {
        @JvmField val navigationRouterQualifier: Qualifier =
            named("${QRCodeModuleList::class.java.name}_navigationRouter")
        @JvmField val viewBinderQualifier: Qualifier =
            named("${QRCodeModuleList::class.java.name}_viewBinder")
        @JvmField val viewStateReducerQualifier: Qualifier =
            named("${QRCodeModuleList::class.java.name}_viewStateReducer")
        // Like the other qualifiers, this name starts with this class's JVM name, so it differs
        // from qualifiers built from other classes that share the suffix.
        @JvmField val dialogHelperQualifier: Qualifier =
            named("${QRCodeModuleList::class.java.name}_dialogHelper")
    }
}
