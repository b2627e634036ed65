/*
 * Hosts the phone-verification flow: it reads a VerifyPhoneFlow from its launch intent, sends the
 * first navigation event to an injected ResultHandler, and controls the back button and a skip
 * menu item. The fragments it shows write backBlocked in their onResume, so the back-button rule
 * follows whichever screen is in front.
 */
package com.meldelia.levelup.ui.screen.phoneverification.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.flow.NavigationFlowIntents
import app.flow.VerifyPhoneFlow
import app.navigation.events.ResultHandler
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import verify.phone.VerifyPhoneNavigationEvent

/**
 * An [com.meldelia.levelup.ui.activity.NavigationBaseActivity] responsible for all part of the verify phone.
 */
@Injectable(moduleListClass = VerifyPhoneModuleList::class)
class VerifyPhoneActivity : NavigationBaseActivity() {

    /**
     * The handler is resolved lazily on first use and gets this activity and the flow's launch
     * source as parameters; the fragments build theirs with the same qualifier and parameters.
     */
    private val presenter by inject<ResultHandler<VerifyPhoneNavigationEvent>>(
        VerifyPhoneModuleList.navigationRouterQualifier
    ) {
        parametersOf(
            this,
            screenArgs.launchSource
        )
    }

    /** Represents whether this screen blocks the device's back button. */
    var backBlocked: Boolean = false

    /** Represents whether this screen allows user to skip PhoneVerification. */
    private var skipAvailable = false

    /**
     * Setting the layout comes before any event is handled, and the flags are copied from the flow
     * before the menu reads skipAvailable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.levelup_activity_verify_phone)

        backBlocked = screenArgs.disableBackButton
        skipAvailable = screenArgs.enableSkip

        val explanation = screenArgs.explanation

        // The first Explanation event is sent only on a fresh start; after recreation the saved
        // state is reused, so the flow does not navigate again.
        if (null == savedInstanceState) {
            presenter.handle(
                VerifyPhoneNavigationEvent.Explanation(
                    backBlocked,
                    explanation ?: 0,
                    screenArgs.enableLoginWithAnotherEmail
                )
            )
        }
    }

    override fun onBackPressed() {
        // While blocked, the press is consumed silently and the activity stays open.
        if (!backBlocked) {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.levelup_verify_phone_menu, menu)

        val menuItem = menu.findItem(R.id.levelup_verify_phone_skip)
        // When enableSkip is false, the skip item is both hidden and disabled, so it can neither
        // be seen nor picked.
        menuItem.isEnabled = skipAvailable
        menuItem.isVisible = skipAvailable

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (R.id.levelup_verify_phone_skip == item.itemId) {
        // Skipping sends the same Complete event that a finished flow would send and reports the
        // item as handled.
        presenter.handle(VerifyPhoneNavigationEvent.Complete.INSTANCE)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * The flow is read again from the intent on every access; requireFlow is trusted to supply a
     * VerifyPhoneFlow, so a flow of another type makes the cast throw.
     */
    private val screenArgs: VerifyPhoneFlow
        get() = NavigationFlowIntents.requireFlow(intent, VerifyPhoneFlow::class.java) as VerifyPhoneFlow
}
