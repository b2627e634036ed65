package com.meldelia.levelup.navigation.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.dialog.DialogFragmentFactory
import app.flow.FlowIntentProvider
import app.screen.ScreenFragmentFactory
import app.di.ModuleProvider
import module.ModuleDeclaration
import parameter.ParametersHolder
import scope.Scope
import ui.NavigationKoinModule

/**
 * The SDK factories are held as (Scope, ParametersHolder) lambdas, so they are built only when a
 * lambda is invoked, not when this list is constructed.
 */
internal class NavigationModuleList(
    val sdkDialogFactory: (Scope, ParametersHolder) -> DialogFragmentFactory,
    val sdkFlowFactoryDefinition: (Scope, ParametersHolder) -> FlowIntentProvider,
    val sdkScreenFactoryDefinition: (Scope, ParametersHolder) -> ScreenFragmentFactory
) : ModuleProvider {
    /**
     * The app and SDK keys come in pairs, one pair each for the dialog, flow and screen factories.
     */
    companion object {
        internal val appDialogFactoryKey =
            a_2.n(NavigationModuleList::class.java, StringBuilder(), '_', "appDialogFactory")
        internal val appFlowFactoryKey =
            a_2.n(NavigationModuleList::class.java, StringBuilder(), '_', "appFlowFactory")
        internal val appScreenFactoryKey =
            a_2.n(NavigationModuleList::class.java, StringBuilder(), '_', "appScreenFactory")
        internal val sdkDialogFactoryKey =
            a_2.n(NavigationModuleList::class.java, StringBuilder(), '_', "sdkDialogFactory")
        internal val sdkFlowFactoryKey =
            a_2.n(NavigationModuleList::class.java, StringBuilder(), '_', "sdkFlowFactory")
        internal val sdkScreenFactoryKey =
            a_2.n(NavigationModuleList::class.java, StringBuilder(), '_', "sdkScreenFactory")
    }

    /**
     * Because this is a getter, every read builds a new list and a new NavigationKoinModule over
     * this instance.
     */
    override val modules: List<ModuleDeclaration>
        get() =
            listOf(
                k_2.P0(NavigationKoinModule(this))
            )
}
