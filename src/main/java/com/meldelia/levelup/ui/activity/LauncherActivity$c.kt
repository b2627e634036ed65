/*
 * Function object that, when invoked, resolves WelcomeSteps from the component's Koin container
 * using the supplied definition parameters.
 */
package com.meldelia.levelup.ui.activity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import welcome.WelcomeSteps

class SessionConfigProvider(
    val callbacks: ComponentCallbacks,
    val parameters: () -> org.koin.core.parameter.DefinitionParameters,
) : () -> WelcomeSteps {
    override fun invoke(): WelcomeSteps =
        callbacks.getKoin().get(WelcomeSteps::class, null, parameters)
}
