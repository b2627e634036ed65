package com.meldelia.levelup.ui.screen.settings.view

import android.os.Bundle
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList
import app.navigation.navigator.ActivityNavigator
import app.screen.QrScreen
import ui.lazyActivityViewModel

/**
 * [SettingsActivity] encompasses the selection of settings.
 */
@Injectable(moduleListClass = SettingsModuleList::class)
open class SettingsActivity : NavigationBaseActivity() {

    /**
     * Final so subclasses cannot skip the fresh-start navigation. The cast below throws if the
     * view model is not an ActivityNavigator.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the view model lookup below.
        super.onCreate(savedInstanceState)

        // Only show the first screen on a fresh start, not after a restore
        if (savedInstanceState == null) {
            (lazyActivityViewModel(android.R.id.content) as ActivityNavigator).navigateWithDefaultOptions(QrScreen.instance)
        }
    }

}
