/*
 * Shows the menu landing layout under its title; onCreate is final, so subclasses of this open
 * activity keep that setup.
 */
package com.meldelia.levelup.ui.screen.selberen.view

import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.NavigationBaseActivity

/**
 * The activity that hosts the menu landing screen.
 */
open class SelbeRenActivity : NavigationBaseActivity() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.levelup_activity_menu_landing)

        setTitle(R.string.levelup_menu_landing_title)
    }
}
