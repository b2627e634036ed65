/*
 * Splash condition whose isEnabled returns true on every call.
 */
package com.meldelia.levelup.ui.activity

import splash.SplashCondition

object AlwaysEnabledPolicy : SplashCondition {
    override fun isEnabled(): Boolean = true
}
