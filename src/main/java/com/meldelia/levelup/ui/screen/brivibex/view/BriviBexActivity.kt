/*
 * Shows the loyalty details screen inside a navigation host. On first creation it sets the rewards
 * title and navigates to BriviBexScreen, built from the campaign type read from CampaignSettings.
 * On every resume it logs the screen for analytics.
 */
package com.meldelia.levelup.ui.screen.brivibex.view

import app.analytics.AnalyticsBridge.logScreen
import android.os.Bundle
import app.campaignsettings.CampaignSettings
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import org.koin.android.ext.android.getKoin as viewModelResolver
import app.analytics.LoyaltyDetails
import app.navigation.navigator.ActivityNavigator
import app.screen.BriviBexScreen
import ui.lazyActivityViewModel

/**
 * Activity that shows the loyalty details screen.
 */
class BriviBexActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.levelup_title_rewards_tab_loyalty)
        // Navigating only when there is no saved state keeps a recreated activity from pushing a
        // second copy of the screen over the restored one.
        if (savedInstanceState == null) {
            (lazyActivityViewModel(android.R.id.content) as ActivityNavigator)
                .navigateWithDefaultOptions(
                    BriviBexScreen(
                        loyaltyViewModel.loyaltyCampaignType
                    )
                )
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(LoyaltyDetails.INSTANCE)
    }

    /**
     * Koin resolves this when the activity is constructed, so its campaign type is already
     * available when onCreate reads it.
     */
    val loyaltyViewModel: CampaignSettings =
        viewModelResolver().get(CampaignSettings::class, null, null) as CampaignSettings
}
