package com.meldelia.levelup.ui.screen.wallet.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import declarations.ModuleDeclaration
import app.di.ModuleProvider
import qualifiers.Qualifier
import app.wallet.AddFundsViewModelModule
import app.wallet.AutoReloadModule
import app.wallet.AutoReloadServicesModule

/**
 * [AutoReloadModuleList] contains the modules used by this feature.
 */
class AutoReloadModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. AutoReloadModule is built again with this instance each time; the
     * other two entries are passed as they are.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(AddFundsViewModelModule),
            k_2.P0(AutoReloadServicesModule),
            k_2.P0(AutoReloadModule(this))
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. Each key
     * differs only in its name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        val viewBinderKey: Qualifier =
            a_2.n(AutoReloadModuleList::class.java, StringBuilder(), '_', "viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        val viewStateReducerKey: Qualifier =
            a_2.n(AutoReloadModuleList::class.java, StringBuilder(), '_', "viewStateReducer")

        /** The [Qualifier] used by the router provider */
        val navigationRouterKey: Qualifier =
            a_2.n(AutoReloadModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        /** The [Qualifier] used by the navigation reducer provider */
        val navigationReducerKey: Qualifier =
            a_2.n(AutoReloadModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        /** The [Qualifier] used by the image fetcher provider */
        val imageFetcherKey: Qualifier =
            a_2.n(AutoReloadModuleList::class.java, StringBuilder(), '_', "imageFetcher")
    }

}
