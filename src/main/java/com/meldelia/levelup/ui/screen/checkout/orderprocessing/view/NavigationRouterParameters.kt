package com.meldelia.levelup.ui.screen.checkout.orderprocessing.view

import androidx.fragment.app.Fragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * The order processing router's parameters: the fragment at position 0, which
 * app.orderprocessing.NavigationRouterFactory reads.
 */
class NavigationRouterParameters(private val fragment: Fragment) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(fragment)
}
