package com.meldelia.levelup.ui.screen.completedorder.support.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import module.ModuleDeclaration
import qualifier.StringQualifier
import ui.di.SupportModuleDefinition

/**
 * DI module list.
 */
public class OrderConfirmationSupportModuleList : ModuleProvider {

    /**
     * Two property names differ from the suffixes their keys are built from: "viewBinder" and
     * "navigationRouter".
     */
    public companion object {
        public val supportViewBinderKey: StringQualifier =
            a_2.n(OrderConfirmationSupportModuleList::class.java, StringBuilder(), '_', "viewBinder")
        public val viewStateReducerKey: StringQualifier =
            a_2.n(OrderConfirmationSupportModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        public val supportNavigationRouterKey: StringQualifier =
            a_2.n(OrderConfirmationSupportModuleList::class.java, StringBuilder(), '_', "navigationRouter")
    }

    /**
     * A new list is built on every read.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(k_2.P0(SupportModuleDefinition(this)))
}
