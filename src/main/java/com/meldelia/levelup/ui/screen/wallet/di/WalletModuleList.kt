package com.meldelia.levelup.ui.screen.wallet.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import declarations.ModuleDeclaration
import app.di.ModuleProvider
import qualifiers.Qualifier
import app.wallet.FundsSourceModule
import app.wallet.NavigationHelperModule
import app.wallet.PresenterModule
import app.wallet.WalletModule
import app.wallet.WalletModule2

/**
 * [WalletModuleList] contains the modules used by this feature.
 */
class WalletModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. Only WalletModule is built per read with this instance; the four
     * entries before it are passed as they are.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(PresenterModule),
            k_2.P0(NavigationHelperModule),
            k_2.P0(FundsSourceModule),
            k_2.P0(WalletModule2),
            k_2.P0(WalletModule(this))
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. Each key
     * differs only in its name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        val viewBinderKey: Qualifier =
            a_2.n(WalletModuleList::class.java, StringBuilder(), '_', "viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        val viewStateReducerKey: Qualifier =
            a_2.n(WalletModuleList::class.java, StringBuilder(), '_', "viewStateReducer")

        /** The [Qualifier] used by the router provider */
        val navigationRouterKey: Qualifier =
            a_2.n(WalletModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        /** The [Qualifier] used by the navigation reducer provider */
        val navigationReducerKey: Qualifier =
            a_2.n(WalletModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        /** The [Qualifier] used by the image fetcher provider */
        val imageFetcherKey: Qualifier =
            a_2.n(WalletModuleList::class.java, StringBuilder(), '_', "imageFetcher")
    }

}
