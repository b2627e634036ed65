/*
 * Hosts the online menu. On a fresh start it reads the OnlineMenuFlow carried by the launch
 * intent. It then navigates the content root to an OnlineMenuScreen, passing the flow's URL prefix
 * validation and back-enabled settings.
 */
package com.meldelia.levelup.ui.screen.onlinemenu.view

import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import app.flow.NavigationFlowIntents
import app.flow.OnlineMenuFlow
import app.navigation.navigator.ActivityNavigator
import app.screen.OnlineMenuScreen
import ui.lazyActivityViewModel

/** An activity that enables viewing of the menu online. */
public class OnlineMenuActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.levelup_activity_online_menu)

        // After recreation nothing is navigated, and the restored screen is kept as it was.
        if (savedInstanceState == null) {

            val flow: OnlineMenuFlow =
                app.flow.requireFlow(intent, OnlineMenuFlow::class.java)

            (lazyActivityViewModel(android.R.id.content) as ActivityNavigator).navigateWithDefaultOptions(
                OnlineMenuScreen(
                    flow.shouldValidateUrlPrefix,
                    flow.backEnabled
                )
            )
        }
    }
}
