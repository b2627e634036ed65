/*
 * Shows the detail screen for one available reward. Only on a fresh creation, it reads the reward
 * from the launch intent's flow and asks the activity's navigator to display a
 * RewardsAvailableDetailScreen for it.
 */
package com.meldelia.levelup.ui.screen.rewards.view

import android.os.Bundle
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import app.flow.RewardsAvailableDetailFlow
import app.flow.requireFlow
import app.navigation.navigator.ActivityNavigator
import app.screen.RewardsAvailableDetailScreen
import ui.lazyActivityViewModel

class RewardsAvailableDetailActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is skipped when saved state is restored, so recreating the activity does not
        // navigate to the detail screen a second time.
        if (null == savedInstanceState) {
            // This is a fresh start, not a restart.
            val flow =
                intent.requireFlow(RewardsAvailableDetailFlow::class.java)
            val navigator = lazyActivityViewModel(this, android.R.id.content) as ActivityNavigator
            navigator.navigateWithDefaultOptions(RewardsAvailableDetailScreen(flow.reward))
        }
    }
}
