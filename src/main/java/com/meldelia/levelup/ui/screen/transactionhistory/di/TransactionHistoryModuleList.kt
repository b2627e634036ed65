package com.meldelia.levelup.ui.screen.transactionhistory.di

import org.koin.core.module.Module
import app.di.ModuleProvider
import org.koin.core.qualifier.Qualifier
import transactionhistory.TransactionHistoryDataModule
import transactionhistory.TransactionHistoryModule
import org.koin.core.qualifier.named

/**
 * [TransactionHistoryModuleList] contains the modules used by this feature.
 */
class TransactionHistoryModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. TransactionHistoryModule is built again with this instance each time,
     * while TransactionHistoryDataModule is passed as it is.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, TransactionHistoryDataModule as Module.() -> Unit),
            org.koin.dsl.module(false, false, TransactionHistoryModule(this) as Module.() -> Unit)
        )

    /**
     * Created once and shared by all instances. The fragment passes viewBinderKey to
     * inflateFragmentView, so changing its name string changes what it asks for.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        val viewBinderKey: Qualifier =
            named("${TransactionHistoryModuleList::class.java.name}_viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        val viewStateReducerKey: Qualifier =
            named("${TransactionHistoryModuleList::class.java.name}_viewStateReducer")

        /** The [Qualifier] used by the router provider */
        val navigationRouterKey: Qualifier =
            named("${TransactionHistoryModuleList::class.java.name}_navigationRouter")
    }

}
