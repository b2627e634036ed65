package com.meldelia.levelup.ui.screen.completedorder.receipt.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import module.ModuleDeclaration
import qualifier.StringQualifier
import receipt.OrderConfirmationReceiptModule

/**
 * DI module list for the order confirmation receipt screen.
 */
public class OrderConfirmationReceiptModuleList : ModuleProvider {
    /**
     * Key the receipt fragment passes to inflateFragmentDefault to resolve its view binder.
     */
    public companion object {
        public val viewBinderKey: StringQualifier =
            a_2.n(OrderConfirmationReceiptModuleList::class.java, StringBuilder(), '_', "viewBinder")
    }

    /**
     * A new list is built on every read.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(k_2.P0(OrderConfirmationReceiptModule(this)))
}
