package com.meldelia.levelup.ui.activity

import android.content.ComponentCallbacks
import extensions.dependencyContainer
import welcome.WelcomeSteps

class SessionConfigProvider(
    val callbacks: ComponentCallbacks,
    val parameters: () -> Any?,
) : () -> WelcomeSteps {
    /**
     * Resolves WelcomeSteps with no qualifier, passing parameters through. Runs once as a lazy
     * initializer.
     */
    override fun invoke(): WelcomeSteps =
        callbacks.dependencyContainer().resolve(WelcomeSteps::class, null, parameters)
}
