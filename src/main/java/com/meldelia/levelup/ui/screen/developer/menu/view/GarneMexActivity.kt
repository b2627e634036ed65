/*
 * Activity that hosts the developer menu and sends its navigation through a ResultHandler from
 * DeveloperModuleList.SCOPE. The first creation sends Login. A recreation instead restores
 * restartRequested from saved state. Events from AlertDialogViewModel drive the back behaviour:
 * showEvents sends Logout, dismissEvents clears restartRequested, and cancelEvents turns back
 * presses on again. While a restart is requested, the first back press opens RestartDialog instead
 * of leaving the screen.
 */
package com.meldelia.levelup.ui.screen.developer.menu.view

import app.alertdialog.AlertDialogViewModel
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList
import navigation3.NavigationEvent
import app.navigation.events.ResultHandler
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Injectable(moduleListClass = DeveloperModuleList::class)
internal class GarneMexActivity : NavigationBaseActivity() {
    /**
     * NONE drops lazy synchronization. In this class the handler is only touched from lifecycle
     * and observer callbacks.
     */
    private val navigator by inject<ResultHandler<NavigationEvent>>(
        qualifier = DeveloperModuleList.SCOPE,
        mode = LazyThreadSafetyMode.NONE
    ) { parametersOf(this) }

    private val viewModel by viewModels<AlertDialogViewModel>()
    private var restartRequested = false
    /**
     * Cleared when the restart dialog opens, so repeated back presses cannot open it again until
     * cancelEvents sets it back.
     */
    private var backPressEnabled = true

    override fun onBackPressed() {
        // Example: with restartRequested true and backPressEnabled true, one press opens the
        // dialog. A second press before cancelling takes the normal super path.
        if (restartRequested && backPressEnabled) {
            backPressEnabled = false
            navigator.handle(NavigationEvent.RestartDialog.INSTANCE)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_developer_menu)
        setTitle(R.string.levelup_developer_menu_title)

        // savedInstanceState is null only on the first creation, so rotation does not send Login
        // again.
        if (null == savedInstanceState) {
            navigator.handle(NavigationEvent.Login.INSTANCE)
        } else {
            restartRequested = savedInstanceState.getBoolean(RESTART_INSTANCE_STATE)
        }

        viewModel.showEvents.observe(this) { navigator.handle(NavigationEvent.Logout.INSTANCE) }

        viewModel.dismissEvents.observe(this) { restartRequested = false }

        viewModel.cancelEvents.observe(this) { backPressEnabled = true }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only restartRequested is saved. backPressEnabled starts as true again after recreation.
        outState.putBoolean(RESTART_INSTANCE_STATE, restartRequested)
        super.onSaveInstanceState(outState)
    }

    /**
     * Empty override, so this screen attaches no long-click behaviour to its toolbar.
     */
    override fun setToolbarLongClickListener(actionBar: Toolbar) = Unit

    /**
     * Constants specific to: GarneMexActivity
     */
    private companion object {
        private const val RESTART_INSTANCE_STATE = "RESTART_INSTANCE_STATE"
    }
}
