package com.meldelia.levelup.ui.screen.checkout.payment.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import module.ModuleDeclaration
import app.ui.telterex.PaymentModule
import app.ui.telterex.TelteRexModule
import app.ui.telterex.PaymentPresenterModule

/**
 * The module list for the payment picker screen.
 */
class TelteRexModuleList : ModuleProvider {
    /**
     * A new list is built on every read. The last module is given this provider instance.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(PaymentPresenterModule),
            k_2.P0(TelteRexModule),
            k_2.P0(PaymentModule(this))
        )

    // Qualifier keys for the dependencies of this module list.
    companion object {
        // The five keys differ only in their final argument, so each new key needs a suffix not
        // used here.
        val imageFetcherKey = a_2.n(TelteRexModuleList::class.java, StringBuilder(), '_', "imageFetcher")

        val navigationRouterKey = a_2.n(TelteRexModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        val navigationReducerKey = a_2.n(TelteRexModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        val viewBinderKey = a_2.n(TelteRexModuleList::class.java, StringBuilder(), '_', "viewBinder")

        val viewStateReducerKey = a_2.n(TelteRexModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
    }
}
