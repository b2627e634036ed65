/*
 * Shows the rewards status screen inside its own activity. onCreate reads the StatusRewardFlow
 * from the launching intent to set the title. Only on first creation does it navigate into the
 * content view to a RewardsStatusScreen that carries the flow's final-status flag. The animation
 * menu button shows only when the campaign settings enable the animation and the flow is at its
 * final status. Tapping the button opens a dialog through the navigator.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.campaignsettings.CampaignSettings
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import app.dialog.EmptyDialogArgumentsTwo
import menus.updateOptionsMenu
import app.navigation.navigator.ActivityNavigator
import app.flow.NavigationFlowIntents
import app.flow.StatusRewardFlow
import org.koin.android.ext.android.inject
import app.screen.RewardsStatusScreen
import ui.activityNavigator

/**
 * A wrapper Activity which displays the rewards status screen.
 */
class RewardsStatusActivity : NavigationBaseActivity() {

    private val statusStateLazy by inject<CampaignSettings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flow = NavigationFlowIntents.getFlow(intent, StatusRewardFlow::class.java)

        title = flow.title

        // A restored instance brings back its own fragments, so the screen is navigated to only
        // when there is no saved state.
        if (null == savedInstanceState) {
            val atFinalStatus =
                NavigationFlowIntents.getFlow(intent, StatusRewardFlow::class.java).isAtFinalStatus

            val navigator = activityNavigator(android.R.id.content) as ActivityNavigator
            navigator.navigateWithDefaultOptions(RewardsStatusScreen(atFinalStatus))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.levelup_rewards_status_menu, menu)

        val scanPayScanButton = menu.findItem(R.id.levelup_status_animation_button)
        // Both conditions must be true. If the settings flag is false or the flow is not at its
        // final status, the button is hidden.
        scanPayScanButton.isVisible = statusStateLazy.showStatusAnimation &&
                NavigationFlowIntents.getFlow(intent, StatusRewardFlow::class.java).isAtFinalStatus

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        updateOptionsMenu(this, menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.levelup_status_animation_button -> {
                (activityNavigator(0) as ActivityNavigator).showDialog(EmptyDialogArgumentsTwo.instance)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
