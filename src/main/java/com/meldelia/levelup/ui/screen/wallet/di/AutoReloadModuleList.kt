package com.meldelia.levelup.ui.screen.wallet.di

import org.koin.core.module.Module
import app.di.ModuleProvider
import org.koin.core.qualifier.Qualifier
import app.wallet.AddFundsViewModelModule
import app.wallet.AutoReloadModule
import app.wallet.AutoReloadServicesModule
import org.koin.core.qualifier.named

/**
 * [AutoReloadModuleList] contains the modules used by this feature.
 */
class AutoReloadModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. AutoReloadModule is built again with this instance each time; the
     * other two entries are passed as they are.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, AddFundsViewModelModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, AutoReloadServicesModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, AutoReloadModule(this) as Module.() -> Unit)
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. Each key
     * differs only in its name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        @JvmField val viewBinderKey: Qualifier =
            named("${AutoReloadModuleList::class.java.name}_viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        @JvmField val viewStateReducerKey: Qualifier =
            named("${AutoReloadModuleList::class.java.name}_viewStateReducer")

        /** The [Qualifier] used by the router provider */
        @JvmField val navigationRouterKey: Qualifier =
            named("${AutoReloadModuleList::class.java.name}_navigationRouter")

        /** The [Qualifier] used by the navigation reducer provider */
        @JvmField val navigationReducerKey: Qualifier =
            named("${AutoReloadModuleList::class.java.name}_navigationReducer")

        /** The [Qualifier] used by the image fetcher provider */
        @JvmField val imageFetcherKey: Qualifier =
            named("${AutoReloadModuleList::class.java.name}_imageFetcher")
    }

}
