/*
 * Shows the checkout layout and, on a fresh start, asks the navigator for the R.id.content
 * container to open NoDataScreenG with its default options.
 */
package com.meldelia.levelup.ui.screen.checkout.view

import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import app.navigation.navigator.ActivityNavigator
import app.screen.NoDataScreenG
import ui.findNavigator

/**
 * Activity that shows the checkout screen.
 */
public class CheckoutActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.levelup_activity_checkout)

        // This is skipped when the activity is rebuilt from saved state, so the first screen is
        // requested only once per fresh start.
        if (savedInstanceState == null) {
            val navigator = findNavigator(this, R.id.content)
            (navigator as ActivityNavigator).navigateWithDefaultOptions(NoDataScreenG.instance)
        }
    }
}
