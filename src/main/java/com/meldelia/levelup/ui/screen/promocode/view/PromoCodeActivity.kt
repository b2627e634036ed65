/*
 * Hosts the promo-code flow: it shows the no-data screen in the window content view on creation
 * and logs a screen event on every resume.
 */
package com.meldelia.levelup.ui.screen.promocode.view

import android.os.Bundle
import app.analytics.AnalyticsBridge
import app.analytics.ScreenEvent
import app.screen.NoDataScreenC
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList
import ui.createNavigator

@Injectable(
    RewardsModuleList::class,
)
class PromoCodeActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigator = createNavigator(this, android.R.id.content)
        navigator.navigateWithDefaultOptions(NoDataScreenC.instance)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the event is logged again each time the user comes back
        // to this activity.
        AnalyticsBridge.logScreen(RewardRedeem2)
    }
}
