/*
 * Activity with no layout that switches to the environment named by the EnvironmentSwitcherFlow in
 * its launching intent. It finishes at once if that environment equals
 * EnvironmentSettings.environment or if the injected SessionCleaner already has a switch pending.
 * Otherwise it marks the switch as pending, then runs sessionUtil.logout on the io scheduler.
 * Completion goes to an EnvironmentSwitchTask on the main thread, which receives the cleaner, the
 * target environment and this activity.
 */
package com.meldelia.levelup.ui.screen.developer.menu.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.environment.EnvironmentSwitchTask
import app.environment.SessionCleaner
import menu.BundleKeys.key
import app.flow.EnvironmentSwitcherFlow
import app.flow.NavigationFlowIntents
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.environment2.EnvironmentSettings
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList

@Injectable(moduleListClass = DeveloperModuleList::class)
internal class EnvironmentSwitcherActivity : AppCompatActivity() {

    /**
     * The cleaner is built with this activity as a parameter.
     */
    private val viewModel by inject<SessionCleaner> {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cleaner = viewModel
        val requiredFlow =
            NavigationFlowIntents.getFlow(intent, EnvironmentSwitcherFlow::class.java)
        val environment = requiredFlow.environment

        val environmentsMatch = environment == EnvironmentSettings.environment

        // Nothing to do when the environment is unchanged or a switch is already running.
        if (environmentsMatch || cleaner.pending) {
            finish()
            return
        }

        // The flag is set before the logout starts, so a second launch during the logout finishes
        // through the check above.
        cleaner.pending = true

        Completable
            .fromCallable(cleaner.sessionUtil::logout)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EnvironmentSwitchTask(cleaner, environment, this))
    }

    companion object {
        private val EXTRA_ENVIRONMENT: String =
            key(EnvironmentSwitcherActivity::class.java, "environment")
    }
}
