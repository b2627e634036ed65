package com.meldelia.levelup.ui.screen.completedorder.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.viewstate.CompletedOrderModule
import app.di.ModuleProvider
import module.ModuleDeclaration
import qualifier.StringQualifier

/**
 * DI module list for the completed order screen.
 */
public class CompletedOrderModuleList : ModuleProvider {
    /**
     * Qualifier keys for this screen's bindings. The completed order fragment resolves its view
     * binder and view model by these keys.
     */
    public companion object {
        public val adapterKey: StringQualifier =
            a_2.n(CompletedOrderModuleList::class.java, StringBuilder(), '_', "adapter")
        public val imageFetcherKey: StringQualifier =
            a_2.n(CompletedOrderModuleList::class.java, StringBuilder(), '_', "imageFetcher")
        public val navigationRouterKey: StringQualifier =
            a_2.n(CompletedOrderModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        public val reducerKey: StringQualifier =
            a_2.n(CompletedOrderModuleList::class.java, StringBuilder(), '_', "reducer")
        public val viewBinderKey: StringQualifier =
            a_2.n(CompletedOrderModuleList::class.java, StringBuilder(), '_', "viewBinder")
        public val viewModelKey: StringQualifier =
            a_2.n(CompletedOrderModuleList::class.java, StringBuilder(), '_', "viewModel")
    }

    /**
     * A new list and module are built every time this property is read.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(k_2.P0(CompletedOrderModule(this)))
}
