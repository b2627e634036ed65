package com.meldelia.levelup.ui.screen.wallet.di

import org.koin.core.module.Module
import app.di.ModuleProvider
import org.koin.core.qualifier.Qualifier
import app.wallet.FundsSourceModule
import app.wallet.NavigationHelperModule
import app.wallet.PresenterModule
import app.wallet.WalletModule
import app.wallet.WalletModule2
import org.koin.core.qualifier.named

/**
 * [WalletModuleList] contains the modules used by this feature.
 */
class WalletModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. Only WalletModule is built per read with this instance; the four
     * entries before it are passed as they are.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, PresenterModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, NavigationHelperModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FundsSourceModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, WalletModule2.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, WalletModule(this) as Module.() -> Unit)
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. Each key
     * differs only in its name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        @JvmField val viewBinderKey: Qualifier =
            named("${WalletModuleList::class.java.name}_viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        @JvmField val viewStateReducerKey: Qualifier =
            named("${WalletModuleList::class.java.name}_viewStateReducer")

        /** The [Qualifier] used by the router provider */
        @JvmField val navigationRouterKey: Qualifier =
            named("${WalletModuleList::class.java.name}_navigationRouter")

        /** The [Qualifier] used by the navigation reducer provider */
        @JvmField val navigationReducerKey: Qualifier =
            named("${WalletModuleList::class.java.name}_navigationReducer")

        /** The [Qualifier] used by the image fetcher provider */
        @JvmField val imageFetcherKey: Qualifier =
            named("${WalletModuleList::class.java.name}_imageFetcher")
    }

}
