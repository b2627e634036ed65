/*
 * Provides the support screen's Koin module, made from SupportModuleDefinition with this provider,
 * and the qualifiers for its view binder, view state reducer and navigation router.
 */
package com.meldelia.levelup.ui.screen.completedorder.support.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import ui.di.SupportModuleDefinition
import org.koin.core.qualifier.named

/**
 * DI module list.
 */
public class OrderConfirmationSupportModuleList : ModuleProvider {

    public companion object {
        /**
         * Field names and suffixes differ here: supportViewBinderKey ends in _viewBinder and
         * supportNavigationRouterKey ends in _navigationRouter, each after this class's full name.
         */
        @JvmField public val supportViewBinderKey: StringQualifier =
            named("${OrderConfirmationSupportModuleList::class.java.name}_viewBinder")
        @JvmField public val viewStateReducerKey: StringQualifier =
            named("${OrderConfirmationSupportModuleList::class.java.name}_viewStateReducer")
        @JvmField public val supportNavigationRouterKey: StringQualifier =
            named("${OrderConfirmationSupportModuleList::class.java.name}_navigationRouter")
    }

    override fun getModules(): List<Module>
        = listOf(org.koin.dsl.module(false, false, SupportModuleDefinition(this) as Module.() -> Unit))
}
