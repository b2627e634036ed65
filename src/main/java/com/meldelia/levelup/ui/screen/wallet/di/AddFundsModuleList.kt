package com.meldelia.levelup.ui.screen.wallet.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import declarations.ModuleDeclaration
import app.di.ModuleProvider
import qualifiers.Qualifier
import app.wallet.AddFundsBindingsModule
import app.wallet.AddFundsViewModule
import app.wallet.PrimaryHandlerModule
import app.wallet.WalletInteractorModule

/**
 * [AddFundsModuleList] contains the modules used by this feature.
 */
class AddFundsModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. Only AddFundsViewModule is built per read with this instance; the
     * first three entries are passed as they are.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(PrimaryHandlerModule),
            k_2.P0(WalletInteractorModule),
            k_2.P0(AddFundsBindingsModule),
            k_2.P0(AddFundsViewModule(this))
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. Each key
     * differs only in its name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        val viewBinderKey: Qualifier =
            a_2.n(AddFundsModuleList::class.java, StringBuilder(), '_', "viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        val viewStateReducerKey: Qualifier =
            a_2.n(AddFundsModuleList::class.java, StringBuilder(), '_', "viewStateReducer")

        /** The [Qualifier] used by the router provider */
        val navigationRouterKey: Qualifier =
            a_2.n(AddFundsModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        /** The [Qualifier] used by the navigation reducer provider */
        val navigationReducerKey: Qualifier =
            a_2.n(AddFundsModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        /** The [Qualifier] used by the image fetcher provider */
        val imageFetcherKey: Qualifier =
            a_2.n(AddFundsModuleList::class.java, StringBuilder(), '_', "imageFetcher")
    }

}
