/*
 * Opens the order confirmation support screen. On a fresh start it reads the
 * OrderConfirmationSupportFlow from the launching intent. It then navigates, inside
 * android.R.id.content, to a screen built from that flow. Unlike the receipt activity, it sets no
 * title of its own.
 */
package com.meldelia.levelup.ui.screen.completedorder.support.view

import android.os.Bundle
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.completedorder.support.di.OrderConfirmationSupportModuleList
import app.flow.NavigationFlowIntents
import app.flow.OrderConfirmationSupportFlow
import app.navigation.navigator.ActivityNavigator
import app.screen.OrderConfirmationSupportScreen
import ui.findNavigator

/**
 * Activity that shows the order confirmation support screen.
 */
@Injectable(moduleListClass = OrderConfirmationSupportModuleList::class)
public class OrderConfirmationSupportActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A rebuilt activity skips this, so navigation happens once per fresh start.
        if (savedInstanceState == null) {
            // The cast throws ClassCastException if the intent carries a flow of another type.
            val flow = NavigationFlowIntents.requireFlow(intent, OrderConfirmationSupportFlow::class.java) as OrderConfirmationSupportFlow
            val navigator = findNavigator(this, android.R.id.content)
            // The screen needs the order, courier and phone, all taken from the flow in
            // the launching intent.
            val screen = OrderConfirmationSupportScreen(flow.order, flow.courier, flow.phone)
            (navigator as ActivityNavigator).navigateWithDefaultOptions(screen)
        }
    }
}
