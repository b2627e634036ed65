/*
 * Opens the order confirmation receipt. It sets the title, then on a fresh start takes the
 * OrderConfirmationReceiptFlow from the launching intent. It then navigates, inside
 * android.R.id.content, to an OrderConfirmationReceiptScreen that holds the flow's order.
 */
package com.meldelia.levelup.ui.screen.completedorder.receipt.view

import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.completedorder.receipt.di.OrderConfirmationReceiptModuleList
import app.flow.NavigationFlowIntents
import app.flow.OrderConfirmationReceiptFlow
import app.navigation.navigator.ActivityNavigator
import app.screen.OrderConfirmationReceiptScreen
import ui.findNavigator

/**
 * Activity that shows the order confirmation receipt screen.
 */
@Injectable(moduleListClass = OrderConfirmationReceiptModuleList::class)
public class OrderConfirmationReceiptActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.levelup_order_confirmation_receipt_title)

        // This runs only on a fresh start, so a rebuilt activity does not repeat the navigation.
        if (savedInstanceState == null) {
            // The cast throws ClassCastException if the intent carries a flow of another type.
            val flow = NavigationFlowIntents.requireFlow(intent, OrderConfirmationReceiptFlow::class.java) as OrderConfirmationReceiptFlow
            val navigator = findNavigator(this, android.R.id.content)
            val screen = OrderConfirmationReceiptScreen(flow.order)
            (navigator as ActivityNavigator).navigateWithDefaultOptions(screen)
        }
    }
}
