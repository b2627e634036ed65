/*
 * Opens the order processing screen when the activity is first created. It takes the processing
 * flow from the launch intent and asks the activity-scoped navigator to show the screen with the
 * flow's phone number.
 */
package com.meldelia.levelup.ui.screen.checkout.orderprocessing.view

import android.os.Bundle
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList
import app.flow.NavigationFlowIntents
import app.flow.ProcessingOrderFlow
import app.navigation.navigator.ActivityNavigator
import app.screen.OrderProcessingScreen
import ui.lazyActivityViewModel

/**
 * The activity that shows the order processing screen.
 */
@Injectable(moduleListClass = OrderProcessingModuleList::class)
class OrderProcessingActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the activity is set up before the navigator is looked up.
        super.onCreate(savedInstanceState)

        // Navigate only on first creation, not when the activity is restored.
        if (savedInstanceState == null) {
            // The cast throws ClassCastException if the stored flow is not a ProcessingOrderFlow.
            val flow = NavigationFlowIntents.requireFlow(intent, ProcessingOrderFlow::class.java) as ProcessingOrderFlow
            (lazyActivityViewModel(this, android.R.id.content) as ActivityNavigator).navigateWithDefaultOptions(
                OrderProcessingScreen(
                    flow.phoneNumber
                )
            )
        }
    }
}
