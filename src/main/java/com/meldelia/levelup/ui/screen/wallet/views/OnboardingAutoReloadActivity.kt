/*
 * On first creation, opens an AutoReloadScreen built from false, the addedValue of the
 * OnboardingAutoReloadFlow in the launching intent, and true.
 */
package com.meldelia.levelup.ui.screen.wallet.views

import android.os.Bundle
import app.flow.NavigationFlowIntents
import app.flow.OnboardingAutoReloadFlow
import app.screen.AutoReloadScreen
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import ui.activityNavigator

class OnboardingAutoReloadActivity : NavigationBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity skips this, so navigation happens only on first creation.
        if (savedInstanceState == null) {
            activityNavigator(android.R.id.content)
                .navigateWithDefaultOptions(
                    AutoReloadScreen(
                        false,
                        NavigationFlowIntents.getFlow(intent, OnboardingAutoReloadFlow::class.java).addedValue,
                        true
                    )
                )
        }
    }
}
