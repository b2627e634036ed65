/*
 * Supplies the Koin modules for the order confirmation screen, along with the string qualifiers
 * that name its bindings. Each qualifier is this class's JVM name, an underscore and a role word.
 * The activity and the fragment look up their binder, router and view model by the same keys the
 * modules register them under. getModules returns three modules, and only the first is built with
 * this provider passed in.
 */
package com.meldelia.levelup.ui.screen.completedorder.v3.di

import orderconfirmation.di.OrderConfirmationDiModule
import orderconfirmation.di.OrderConfirmationModule
import orderconfirmation.di.OrderConfirmationViewModelModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

internal class OrderConfirmationModuleList : ModuleProvider {

    companion object {
        /**
         * For example, viewBinder's value is this class's JVM name followed by "_viewBinder".
         * Prefixing the class name keeps these keys apart from qualifiers that use the same role
         * words but are built from a different class.
         */
        @JvmField val imageFetcher =
            StringQualifier(OrderConfirmationModuleList::class.java.name + '_' + "imageFetcher")
        @JvmField val viewStateReducer =
            StringQualifier(OrderConfirmationModuleList::class.java.name + '_' + "viewStateReducer")
        @JvmField val navigationRouter =
            StringQualifier(OrderConfirmationModuleList::class.java.name + '_' + "navigationRouter")
        @JvmField val viewBinder =
            StringQualifier(OrderConfirmationModuleList::class.java.name + '_' + "viewBinder")
        @JvmField val viewModel =
            StringQualifier(OrderConfirmationModuleList::class.java.name + '_' + "viewModel")
        @JvmField val bottomSheetViewBinder =
            StringQualifier(OrderConfirmationModuleList::class.java.name + '_' + "bottomSheetViewBinder")
        @JvmField val bottomSheetNavigationRouter =
            StringQualifier(OrderConfirmationModuleList::class.java.name + '_' + "bottomSheetNavigationRouter")
    }

    /**
     * OrderConfirmationModule is constructed with this provider, while the other two declarations
     * come from shared instance fields. All three are cast to Koin module bodies before being
     * wrapped.
     */
    override fun getModules(): List<Module> {
        return listOf(
            module(moduleDeclaration = OrderConfirmationModule(this) as Module.() -> Unit),
            module(moduleDeclaration = OrderConfirmationViewModelModule.instance as Module.() -> Unit),
            module(moduleDeclaration = OrderConfirmationDiModule.instance as Module.() -> Unit)
        )
    }
}
