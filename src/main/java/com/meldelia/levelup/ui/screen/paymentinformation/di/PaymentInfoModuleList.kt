package com.meldelia.levelup.ui.screen.paymentinformation.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import modules.ModuleDeclaration
import paymentinfo.ui.PaymentInfoModule
import util.toModuleList

/**
 * Supplies the payment info module, passing itself in. The companion keys identify bindings that
 * PaymentInfoFragment resolves, such as the view binder and navigation router.
 */
class PaymentInfoModuleList : ModuleProvider {

    override val modules: List<ModuleDeclaration>
        get() =
            toModuleList(
                k_2.P0(PaymentInfoModule(this)),
            )

    companion object {
        val adapterKey = a_2.n(PaymentInfoModuleList::class.java, StringBuilder(), '_', "adapter")
        val imageFetcherKey = a_2.n(PaymentInfoModuleList::class.java, StringBuilder(), '_', "imageFetcher")
        val navigationReducerKey = a_2.n(PaymentInfoModuleList::class.java, StringBuilder(), '_', "navigationReducer")
        val navigationRouterKey = a_2.n(PaymentInfoModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        val viewBinderKey = a_2.n(PaymentInfoModuleList::class.java, StringBuilder(), '_', "viewBinder")
        val viewStateReducerKey = a_2.n(PaymentInfoModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
    }
}
