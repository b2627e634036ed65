package com.meldelia.levelup.ui.screen.settings.di

import org.koin.core.module.Module
import app.di.ModuleProvider
import org.koin.core.qualifier.Qualifier
import app.settings.payment.ContextModule
import app.settings.payment.PaymentModule
import settings.SettingsViewModule
import org.koin.core.qualifier.named

/**
 * [SettingsModuleList] contains the modules used by this feature.
 */
class SettingsModuleList : ModuleProvider {

    /**
     * Rebuilt on every read, so each access builds a new SettingsViewModule bound to this
     * instance. ContextModule and PaymentModule are passed as they are.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, ContextModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, PaymentModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, SettingsViewModule(this) as Module.() -> Unit)
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. The keys differ
     * only in their name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        @JvmField
        val viewBinderKey: Qualifier =
            named("${SettingsModuleList::class.java.name}_viewBinder")

        /** The [Qualifier] used by the image fetcher provider */
        @JvmField
        val imageFetcherKey: Qualifier =
            named("${SettingsModuleList::class.java.name}_imageFetcher")

        /** The [Qualifier] used by the view state reducer provider */
        @JvmField
        val viewStateReducerKey: Qualifier =
            named("${SettingsModuleList::class.java.name}_viewStateReducer")

        /** The [Qualifier] used by the router provider */
        @JvmField
        val navigationRouterKey: Qualifier =
            named("${SettingsModuleList::class.java.name}_navigationRouter")

        /** The [Qualifier] used by the adapter provider */
        @JvmField
        val adapterKey: Qualifier =
            named("${SettingsModuleList::class.java.name}_adapter")
    }

}
