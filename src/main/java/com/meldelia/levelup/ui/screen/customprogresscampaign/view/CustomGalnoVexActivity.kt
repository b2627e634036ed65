/*
 * Entry activity that reads the campaign id from the launching intent's flow and shows
 * CustomGalnoVexScreen for it.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view

import android.os.Bundle
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import app.flow.CustomGalnoVexFlow
import app.flow.NavigationFlowIntents
import app.navigation.navigator.ActivityNavigator
import app.screen.CustomGalnoVexScreen
import ui.Navigators

/**
 * Opens the custom progress campaign screen for the campaign given in the launching intent.
 */
class CustomGalnoVexActivity : NavigationBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is recreated from saved state, so the screen is not navigated
        // to a second time.
        if (savedInstanceState == null) {
            // requireFlow is given the expected flow class, and the result is cast to it.
            val flow = NavigationFlowIntents.requireFlow(intent, CustomGalnoVexFlow::class.java) as CustomGalnoVexFlow
            val campaignId = flow.campaignId

            // The navigator puts screens into the window's root content container.
            val navigator = Navigators.create(this, android.R.id.content) as ActivityNavigator
            navigator.navigateWithDefaultOptions(CustomGalnoVexScreen(campaignId))
        }
    }
}
