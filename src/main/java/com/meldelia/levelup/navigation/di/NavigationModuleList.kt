/*
 * Carries three SDK factory lambdas into a single Koin module built by NavigationKoinModule, which
 * receives this list and so can reach both the lambdas and the qualifiers. The companion declares
 * six qualifiers, an app key and an SDK key for each of the dialog, flow and screen factories, so
 * the app and SDK versions of each have distinct names.
 */
package com.meldelia.levelup.navigation.di

import app.dialog.DialogFragmentFactory
import app.flow.FlowIntentProvider
import app.screen.ScreenFragmentFactory
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ui.NavigationKoinModule
import org.koin.core.qualifier.named

/**
 * The SDK factories are held as (Scope, DefinitionParameters) lambdas, so they are built only when a
 * lambda is invoked, not when this list is constructed.
 */
internal class NavigationModuleList(
    @JvmField val sdkDialogFactory: (Scope, DefinitionParameters) -> DialogFragmentFactory,
    @JvmField val sdkFlowFactory: (Scope, DefinitionParameters) -> FlowIntentProvider,
    @JvmField val sdkScreenFactory: (Scope, DefinitionParameters) -> ScreenFragmentFactory
) : ModuleProvider {
    /**
     * The keys are built once when the companion loads, so each is one shared qualifier instance
     * across every NavigationModuleList.
     */
    companion object {
        @JvmField internal val appDialogFactoryKey =
            named("${NavigationModuleList::class.java.name}_appDialogFactory")
        @JvmField internal val appFlowFactoryKey =
            named("${NavigationModuleList::class.java.name}_appFlowFactory")
        @JvmField internal val appScreenFactoryKey =
            named("${NavigationModuleList::class.java.name}_appScreenFactory")
        @JvmField internal val sdkDialogFactoryKey =
            named("${NavigationModuleList::class.java.name}_sdkDialogFactory")
        @JvmField internal val sdkFlowFactoryKey =
            named("${NavigationModuleList::class.java.name}_sdkFlowFactory")
        @JvmField internal val sdkScreenFactoryKey =
            named("${NavigationModuleList::class.java.name}_sdkScreenFactory")
    }

    /**
     * A new NavigationKoinModule and Module are made on every call, with eager creation and
     * override both off.
     */
    override fun getModules(): List<Module>
        =
            listOf(
                org.koin.dsl.module(false, false, NavigationKoinModule(this) as Module.() -> Unit)
            )
}
