/*
 * Hosts the payment card screen. On first creation it reads the PaymentInfoFlow from the launching
 * intent and sends the content container to a PaymentInfoScreen built from that flow. The same
 * flow decides whether the skip menu item is shown. Choosing skip returns RESULT_OK with the
 * original intent and closes the activity without an animation. Lock state changes show or hide
 * the container.
 */
package com.meldelia.levelup.ui.screen.paymentinformation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.AbstractSecureLevelUpActivity
import com.meldelia.levelup.ui.databinding.LevelupActivityPaymentInfoBinding
import app.flow.PaymentInfoFlow
import app.flow.requireFlow
import app.navigation.navigator.ActivityNavigator
import app.screen.PaymentInfoScreen
import ui.lazyActivityViewModel

/**
 * Activity to display and manage a user's payment card information.
 */
class PaymentInfoActivity : AbstractSecureLevelUpActivity() {
    private lateinit var binding: LevelupActivityPaymentInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LevelupActivityPaymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.levelup_payment_info_title)

        // Runs only on first creation, so a recreated activity does not navigate to the screen
        // again.
        if (savedInstanceState == null) {
            val intent = intent
            val flow: PaymentInfoFlow =
                intent.requireFlow(PaymentInfoFlow::class.java)
            val shouldFinishAfterAddCard =
                intent
                    .requireFlow(PaymentInfoFlow::class.java)
                    .shouldFinishAfterAddCard
            // The navigator is bound to the content container id. The screen gets the flow's skip
            // flag and whether to finish after a card is added.
            val navigator = lazyActivityViewModel(R.id.levelup_payment_info_content)
            val destination = PaymentInfoScreen(flow.shouldShowSkip, shouldFinishAfterAddCard)
            (navigator as ActivityNavigator).navigateWithDefaultOptions(destination)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.levelup_user_info_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Skip returns the launching intent as the result. Passing 0, 0 removes the exit
        // transition. The base implementation is still called afterwards.
        if (item.itemId == R.id.levelup_optional_user_info_skip) {
            setResult(RESULT_OK, intent)
            finish()
            overridePendingTransition(0, 0)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val intent = intent
        val flow: PaymentInfoFlow =
            intent.requireFlow(PaymentInfoFlow::class.java)
        val skipItem = menu.findItem(R.id.levelup_optional_user_info_skip)
        // findItem returns null if the inflated menu lacks the item, and then visibility is left
        // unchanged.
        skipItem?.isVisible = flow.shouldShowSkip

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // GONE rather than INVISIBLE, so the payment content is hidden and also takes no layout
        // space while locked.
        binding.container.visibility =
            if (isLocked) View.GONE else View.VISIBLE
    }
}
