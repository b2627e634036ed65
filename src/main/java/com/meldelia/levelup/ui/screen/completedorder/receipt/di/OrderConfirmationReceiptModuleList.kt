/*
 * Provides the receipt screen's Koin module, built from OrderConfirmationReceiptModule with this
 * provider, and the view binder qualifier that OrderConfirmationReceiptFragment uses when it
 * inflates.
 */
package com.meldelia.levelup.ui.screen.completedorder.receipt.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import receipt.OrderConfirmationReceiptModule
import org.koin.core.qualifier.named

/**
 * DI module list for the order confirmation receipt screen.
 */
public class OrderConfirmationReceiptModuleList : ModuleProvider {
    public companion object {
        public val viewBinderKey: StringQualifier =
            named("${OrderConfirmationReceiptModuleList::class.java.name}_viewBinder")
    }

    override fun getModules(): List<Module>
        = listOf(org.koin.dsl.module(false, false, OrderConfirmationReceiptModule(this) as Module.() -> Unit))
}
