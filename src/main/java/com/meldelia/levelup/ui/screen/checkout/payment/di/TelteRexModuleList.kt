/*
 * Defines the dependency modules for the payment picker screen and the qualifier names that tell
 * its bindings apart.
 */
package com.meldelia.levelup.ui.screen.checkout.payment.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import app.ui.telterex.PaymentModule
import app.ui.telterex.TelteRexModule
import app.ui.telterex.PaymentPresenterModule
import org.koin.core.qualifier.named

/**
 * The module list for the payment picker screen.
 */
class TelteRexModuleList : ModuleProvider {
    /**
     * Builds three Koin modules, each created fresh on every call. PaymentModule receives this
     * list and so can reach the keys below, while the presenter and TelteRex modules take no
     * arguments.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, PaymentPresenterModule() as Module.() -> Unit),
            org.koin.dsl.module(false, false, TelteRexModule() as Module.() -> Unit),
            org.koin.dsl.module(false, false, PaymentModule(this) as Module.() -> Unit)
        )

    // Qualifier keys for the dependencies of this module list.
    companion object {
        // Every key is prefixed with this class's full name, so for example its
        // navigationRouterKey differs from OrderProcessingModuleList's key of the same name even
        // though the suffix matches.
        @JvmField val imageFetcherKey = named("${TelteRexModuleList::class.java.name}_imageFetcher")

        @JvmField val navigationRouterKey = named("${TelteRexModuleList::class.java.name}_navigationRouter")

        @JvmField val navigationReducerKey = named("${TelteRexModuleList::class.java.name}_navigationReducer")

        @JvmField val viewBinderKey = named("${TelteRexModuleList::class.java.name}_viewBinder")

        @JvmField val viewStateReducerKey = named("${TelteRexModuleList::class.java.name}_viewStateReducer")
    }
}
