@file:JvmName("TransactionHistoryDataModuleValue")

package transactionhistory

import org.koin.core.module.Module

/**
 * The data module's declaration as a value, so a module list can name TransactionHistoryDataModule
 * the way it names an object.
 */
@Suppress("UNCHECKED_CAST")
val TransactionHistoryDataModule: Module.() -> Unit = TransactionHistoryDataModuleHolder.declaration as Module.() -> Unit
