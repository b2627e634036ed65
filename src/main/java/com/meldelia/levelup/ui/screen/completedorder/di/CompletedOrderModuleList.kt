/*
 * Supplies the completed order screen's Koin module and the string qualifiers that name its
 * bindings. getModules wraps CompletedOrderModule, which is built with this provider, into a
 * single module. The companion keys label the adapter, image fetcher, navigation router, reducer,
 * view binder and view model. CompletedOrderFragment looks up the view binder and view model by
 * these keys.
 */
package com.meldelia.levelup.ui.screen.completedorder.di

import app.viewstate.CompletedOrderModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * DI module list for the completed order screen.
 */
public class CompletedOrderModuleList : ModuleProvider {
    public companion object {
        @JvmField public val adapterKey: StringQualifier =
            named("${CompletedOrderModuleList::class.java.name}_adapter")
        @JvmField public val imageFetcherKey: StringQualifier =
            named("${CompletedOrderModuleList::class.java.name}_imageFetcher")
        @JvmField public val navigationRouterKey: StringQualifier =
            named("${CompletedOrderModuleList::class.java.name}_navigationRouter")
        @JvmField public val reducerKey: StringQualifier =
            named("${CompletedOrderModuleList::class.java.name}_reducer")
        @JvmField public val viewBinderKey: StringQualifier =
            named("${CompletedOrderModuleList::class.java.name}_viewBinder")
        @JvmField public val viewModelKey: StringQualifier =
            named("${CompletedOrderModuleList::class.java.name}_viewModel")
    }

    override fun getModules(): List<Module>
        = listOf(org.koin.dsl.module(false, false, CompletedOrderModule(this) as Module.() -> Unit))
}
