package com.meldelia.levelup.ui.screen.wallet.di

import org.koin.core.module.Module
import app.di.ModuleProvider
import org.koin.core.qualifier.Qualifier
import app.wallet.AddFundsBindingsModule
import app.wallet.AddFundsViewModule
import app.wallet.PrimaryHandlerModule
import app.wallet.WalletInteractorModule
import org.koin.core.qualifier.named

/**
 * [AddFundsModuleList] contains the modules used by this feature.
 */
class AddFundsModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. Only AddFundsViewModule is built per read with this instance; the
     * first three entries are passed as they are.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, PrimaryHandlerModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, WalletInteractorModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, AddFundsBindingsModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, AddFundsViewModule(this) as Module.() -> Unit)
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. Each key
     * differs only in its name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        val viewBinderKey: Qualifier =
            named("${AddFundsModuleList::class.java.name}_viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        val viewStateReducerKey: Qualifier =
            named("${AddFundsModuleList::class.java.name}_viewStateReducer")

        /** The [Qualifier] used by the router provider */
        val navigationRouterKey: Qualifier =
            named("${AddFundsModuleList::class.java.name}_navigationRouter")

        /** The [Qualifier] used by the navigation reducer provider */
        val navigationReducerKey: Qualifier =
            named("${AddFundsModuleList::class.java.name}_navigationReducer")

        /** The [Qualifier] used by the image fetcher provider */
        val imageFetcherKey: Qualifier =
            named("${AddFundsModuleList::class.java.name}_imageFetcher")

        // The Java modules and factories read the keys under these shorter names.
        @JvmField val viewBinder: Qualifier = viewBinderKey
        @JvmField val viewStateReducer: Qualifier = viewStateReducerKey
        @JvmField val navigationRouter: Qualifier = navigationRouterKey
        @JvmField val navigationEventReducer: Qualifier = navigationReducerKey
        @JvmField val imageFetcher: Qualifier = imageFetcherKey
    }

}
