package com.meldelia.levelup.ui.screen.wallet.views

import android.os.Bundle
import app.flow.Flow
import app.flow.NavigationFlowIntents
import app.flow.PaymentInfoFlow
import app.screen.WalletScreen
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import ui.activityNavigator

/**
 * Activity that opens the wallet screen with the options of the [PaymentInfoFlow] in its intent.
 */
class WalletActivity : NavigationBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved state is non-null, so the wallet flow is not started a second
        // time.
        if (savedInstanceState == null) {
            // Both options come from the PaymentInfoFlow stored in the launching intent, which is
            // read once per field.
            // A WalletFlow (Add Funds with no card on file) carries no options: both are off.
            val shouldShowSkip = (NavigationFlowIntents.getFlow(intent, Flow::class.java) as? PaymentInfoFlow ?: PaymentInfoFlow()).shouldShowSkip
            val shouldFinishAfterAddCard = (NavigationFlowIntents.getFlow(intent, Flow::class.java) as? PaymentInfoFlow ?: PaymentInfoFlow()).shouldFinishAfterAddCard
            activityNavigator(android.R.id.content)
                .navigateWithDefaultOptions(
                    WalletScreen(
                        shouldShowSkip,
                        shouldFinishAfterAddCard
                    )
                )
        }
    }
}
