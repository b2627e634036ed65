package com.meldelia.levelup.ui.screen.paymentinformation.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import paymentinfo.ui.PaymentInfoModule
import util.toModuleList
import org.koin.core.qualifier.named

/**
 * Supplies the payment info module, passing itself in. The companion keys identify bindings that
 * PaymentInfoFragment resolves, such as the view binder and navigation router.
 */
class PaymentInfoModuleList : ModuleProvider {

    override fun getModules(): List<Module>
        =
            toModuleList(
                org.koin.dsl.module(false, false, PaymentInfoModule(this) as Module.() -> Unit),
            )

    companion object {
        val adapterKey = named("${PaymentInfoModuleList::class.java.name}_adapter")
        val imageFetcherKey = named("${PaymentInfoModuleList::class.java.name}_imageFetcher")
        val navigationReducerKey = named("${PaymentInfoModuleList::class.java.name}_navigationReducer")
        val navigationRouterKey = named("${PaymentInfoModuleList::class.java.name}_navigationRouter")
        val viewBinderKey = named("${PaymentInfoModuleList::class.java.name}_viewBinder")
        val viewStateReducerKey = named("${PaymentInfoModuleList::class.java.name}_viewStateReducer")
    }
}
