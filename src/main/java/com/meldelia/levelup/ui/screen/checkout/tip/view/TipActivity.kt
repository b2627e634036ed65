/*
 * Runs the tip flow in its own activity. It reads the TipFlow carried by the launching intent and
 * shows a TipScreen, built from that flow's tip amount, cart total and show-total flag, in the
 * content root.
 */
package com.meldelia.levelup.ui.screen.checkout.tip.view

import android.os.Bundle
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.checkout.tip.di.TipModuleList
import app.flow.NavigationFlowIntents
import app.flow.TipFlow
import ui.activityNavigator
import app.navigation.navigator.ActivityNavigator
import app.screen.TipScreen

@Injectable(moduleListClass = TipModuleList::class)
class TipActivity : NavigationBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigates only on first creation. After recreation the fragment manager restores the
        // screen already shown, so navigating again would add a second copy.
        if (savedInstanceState == null) {
            val tipFlow = NavigationFlowIntents.getFlow(intent, TipFlow::class.java)
            val navigator = activityNavigator(android.R.id.content)
            val screen = TipScreen(
                tipFlow.tipAmount,
                tipFlow.cartTotal,
                tipFlow.showTotal,
            )
            (navigator as ActivityNavigator).navigateWithDefaultOptions(screen)
        }
    }
}
