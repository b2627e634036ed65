/*
 * Opens HelpScreen in the content container on first creation only, so recreation keeps the screen
 * already restored.
 */
package com.meldelia.levelup.ui.screen.logout.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.screen.HelpScreen
import ui.lazyActivityViewModel

class LogoutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the screen was recreated, and navigating again would open
        // HelpScreen a second time.
        if (savedInstanceState == null) {
            lazyActivityViewModel(android.R.id.content).navigateWithDefaultOptions(HelpScreen.instance)
        }
    }
}
