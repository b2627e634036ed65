package com.meldelia.levelup.ui.screen.transactionhistory.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import declarations.ModuleDeclaration
import app.di.ModuleProvider
import qualifiers.Qualifier
import transactionhistory.TransactionHistoryDataModule
import transactionhistory.TransactionHistoryModule

/**
 * [TransactionHistoryModuleList] contains the modules used by this feature.
 */
class TransactionHistoryModuleList : ModuleProvider {

    /**
     * Rebuilt on every read. TransactionHistoryModule is built again with this instance each time,
     * while TransactionHistoryDataModule is passed as it is.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(TransactionHistoryDataModule),
            k_2.P0(TransactionHistoryModule(this))
        )

    /**
     * Created once and shared by all instances. The fragment passes viewBinderKey to
     * inflateFragmentView, so changing its name string changes what it asks for.
     */
    companion object {
        /** The [Qualifier] used by the view binder provider */
        val viewBinderKey: Qualifier =
            a_2.n(TransactionHistoryModuleList::class.java, StringBuilder(), '_', "viewBinder")

        /** The [Qualifier] used by the view state reducer provider */
        val viewStateReducerKey: Qualifier =
            a_2.n(TransactionHistoryModuleList::class.java, StringBuilder(), '_', "viewStateReducer")

        /** The [Qualifier] used by the router provider */
        val navigationRouterKey: Qualifier =
            a_2.n(TransactionHistoryModuleList::class.java, StringBuilder(), '_', "navigationRouter")
    }

}
