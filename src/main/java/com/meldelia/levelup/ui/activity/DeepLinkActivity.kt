/*
 * Deep-link entry screen that sets its layout, runs initDatadog and opens NoDataScreenH inside the
 * window's content view; EXTRA_APP_SHORTCUT only defines a key here.
 */
package com.meldelia.levelup.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.kurejuicebar.kurejuicebar.android.app.R
import helpers.initDatadog
import menu.BundleKeys
import ui.NavigationViewModelsKt
import app.screen.NoDataScreenH

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_deep_link)
        initDatadog()

        // Navigation happens only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            NavigationViewModelsKt.getActivityNavigator(this, android.R.id.content)
                .navigateWithDefaultOptions(NoDataScreenH.instance)
        }
    }

    companion object {

        @JvmField
        val EXTRA_APP_SHORTCUT: String = BundleKeys.key(DeepLinkActivity::class.java, "appShortcut")
    }
}
