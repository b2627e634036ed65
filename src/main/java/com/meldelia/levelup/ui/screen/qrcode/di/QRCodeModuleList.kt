package com.meldelia.levelup.ui.screen.qrcode.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import app.qrcode.QrCodeFeatureModule
import app.qrcode.QrCodeModule
import module.ModuleDeclaration
import qualifier.Qualifier

/**
 * Supplies the QR code modules. A new list is built on every read.
 */
class QRCodeModuleList : ModuleProvider {
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(QrCodeModule),
            k_2.P0(QrCodeFeatureModule),
        )

    companion object {
        // The qualifier names are combined with this class, so the same name here and in another
        // module list yields separate values.
        val navigationRouterQualifier: Qualifier =
            a_2.n(QRCodeModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        val viewBinderQualifier: Qualifier =
            a_2.n(QRCodeModuleList::class.java, StringBuilder(), '_', "viewBinder")
        val viewStateReducerQualifier: Qualifier =
            a_2.n(QRCodeModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        val dialogHelperQualifier: Qualifier =
            a_2.n(QRCodeModuleList::class.java, StringBuilder(), '_', "dialogHelper")
    }
}
