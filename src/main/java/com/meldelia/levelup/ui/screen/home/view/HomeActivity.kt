/*
 * Hosts the home screen and lets one flag, showItemIcons from SettingsPrefs, drive three choices:
 * the theme, whether the settings menu is inflated, and whether selecting its item starts
 * MarkerFlowF. The same flag is read in onCreate, onCreateOptionsMenu and onOptionsItemSelected.
 * Each resume logs the home screen.
 */
package com.meldelia.levelup.ui.screen.home.view

import analytics.logScreen
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList
import app.flow.MarkerFlowF
import homescreen.HomeScreen
import ui.navigator
import org.koin.android.ext.android.get
import settings.SettingsPrefs

@Injectable(moduleListClass = HomeScreenModuleList::class)
class HomeActivity : NavigationBaseActivity() {
    /**
     * Resolved from Koin when the activity object is constructed, so it is available before
     * onCreate runs.
     */
    private val viewModel: SettingsPrefs = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // uses it.
        when (viewModel.showItemIcons) {
            true -> setTheme(R.style.LevelUp_HomeScreenTheme_Settings)
            else -> setTheme(R.style.LevelUp_HomeScreenTheme)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_home_v2)
        // Clears the title so the toolbar shows no text.
        title = ""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.showItemIcons) {
            menuInflater.inflate(R.menu.levelup_settings_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The flag is checked again because the settings item only exists when the menu was
        // inflated; any other item goes to the base class.
        if (viewModel.showItemIcons && item.itemId == R.id.levelup_settings_item) {
            navigator.startFlow(MarkerFlowF.INSTANCE, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings flow logs the screen again.
        HomeScreen.logScreen()
    }
}
