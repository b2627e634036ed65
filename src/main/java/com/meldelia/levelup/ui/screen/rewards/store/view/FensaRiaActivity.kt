/*
 * Hosts the reward store detail. On first creation it reads the FensaRiaFlow from the launching
 * intent and navigates, in the activity's content container, to a FensaRiaScreen built from the
 * flow's reward and campaign.
 */
package com.meldelia.levelup.ui.screen.rewards.store.view

import android.os.Bundle
import app.flow.FensaRiaFlow
import app.flow.requireFlow
import ui.createNavigator
import app.navigation.navigator.ActivityNavigator
import app.screen.FensaRiaScreen
import com.meldelia.levelup.ui.activity.NavigationBaseActivity

class FensaRiaActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation happens only when there is no saved state, so a recreated activity, for
        // example after rotation, does not navigate a second time.
        if (savedInstanceState == null) {
            val flow = requireFlow(intent, FensaRiaFlow::class.java)
            val navigator = createNavigator(this, android.R.id.content) as ActivityNavigator
            navigator.navigateWithDefaultOptions(
                FensaRiaScreen(flow.reward, flow.campaign)
            )
        }
    }
}
