package com.meldelia.levelup.ui.screen.settings.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import declarations.ModuleDeclaration
import app.di.ModuleProvider
import qualifiers.Qualifier
import app.settings.payment.ContextModule
import app.settings.payment.PaymentModule
import settings.SettingsViewModule

/**
 * [SettingsModuleList] contains the modules used by this feature.
 */
class SettingsModuleList : ModuleProvider {

    /**
     * Rebuilt on every read, so each access builds a new SettingsViewModule bound to this
     * instance. ContextModule and PaymentModule are passed as they are.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(ContextModule),
            k_2.P0(PaymentModule),
            k_2.P0(SettingsViewModule(this))
        )

    /**
     * Created once, when the companion is first used, and shared by all instances. The keys differ
     * only in their name string.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        val viewBinderKey: Qualifier =
            a_2.n(SettingsModuleList::class.java, StringBuilder(), '_', "viewBinder")

        /** The [Qualifier] used by the image fetcher provider */
        val imageFetcherKey: Qualifier =
            a_2.n(SettingsModuleList::class.java, StringBuilder(), '_', "imageFetcher")

        /** The [Qualifier] used by the view state reducer provider */
        val viewStateReducerKey: Qualifier =
            a_2.n(SettingsModuleList::class.java, StringBuilder(), '_', "viewStateReducer")

        /** The [Qualifier] used by the router provider */
        val navigationRouterKey: Qualifier =
            a_2.n(SettingsModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        /** The [Qualifier] used by the adapter provider */
        val adapterKey: Qualifier =
            a_2.n(SettingsModuleList::class.java, StringBuilder(), '_', "adapter")
    }

}
