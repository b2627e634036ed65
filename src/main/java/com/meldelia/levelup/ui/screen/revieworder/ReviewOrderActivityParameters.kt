package com.meldelia.levelup.ui.screen.revieworder

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * The Koin parameters for the review order activity's navigation router: the activity itself,
 * which NavigationRouterFactory hands on to the NavigationHelper lookup (parameter 0).
 */
class ReviewOrderActivityParameters(private val activity: ReviewOrderActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
