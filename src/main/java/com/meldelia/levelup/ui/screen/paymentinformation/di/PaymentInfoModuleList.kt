/*
 * Supplies the payment information screen's Koin module and the qualifiers its bindings are looked
 * up by. getModules wraps PaymentInfoModule, built with this provider, in one module. Each key
 * joins this class's full name with a suffix, so it differs from keys that other module lists
 * build with the same suffixes.
 */
package com.meldelia.levelup.ui.screen.paymentinformation.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import paymentinfo.ui.PaymentInfoModule
import org.koin.core.qualifier.named

class PaymentInfoModuleList : ModuleProvider {

    override fun getModules(): List<Module>
        =
            listOf(
                org.koin.dsl.module(false, false, PaymentInfoModule(this) as Module.() -> Unit),
            )

    companion object {
        @JvmField val adapterKey = named("${PaymentInfoModuleList::class.java.name}_adapter")
        @JvmField val imageFetcherKey = named("${PaymentInfoModuleList::class.java.name}_imageFetcher")
        @JvmField val navigationReducerKey = named("${PaymentInfoModuleList::class.java.name}_navigationReducer")
        @JvmField val navigationRouterKey = named("${PaymentInfoModuleList::class.java.name}_navigationRouter")
        @JvmField val viewBinderKey = named("${PaymentInfoModuleList::class.java.name}_viewBinder")
        @JvmField val viewStateReducerKey = named("${PaymentInfoModuleList::class.java.name}_viewStateReducer")
    }
}
