package com.meldelia.levelup.ui.screen.rewards.hub.view

import android.os.Bundle
import android.view.Menu
import binder.ScreenBinder
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList
import container.Containers
import app.di.ViewInflater
import app.navigation.events.ResultHandler
import observers.TargetObserver
import minetec.MineTecViewModel
import viewmodels.ViewModelResolver
import viewstates.ViewStateBinderObserver
import viewutils.ViewUtils

/**
 * The container activity for the rewards screen.
 */
@Injectable(RewardsModuleList::class)
public class MineTecActivity : NavigationBaseActivity() {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first access only. NONE mode relies on every access coming from the main thread.
     */
    internal val navigationRouter: ResultHandler<*> by lazy(LazyThreadSafetyMode.NONE) {
        // ActivityRouterParameters gets a lambda, so that argument is evaluated when the router
        // calls it, not here.
        Containers.of(this).get(
            ResultHandler::class,
            RewardsModuleList.activityNavigationRouterQualifier,
            ActivityRouterParameters({ org.koin.core.parameter.parametersOf(this) }, this)
        ) as ResultHandler<*>
    }

    val viewModel: MineTecViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.resolve(this, null, MineTecViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewStates are observed inside the binder callback, so states start arriving only once a
        // binder exists.
        setContentView(
            ViewInflater.inflateActivityView(
                this,
                RewardsModuleList.activityViewBinderQualifier,
                arrayOf<Any>()
            ) { binder: ScreenBinder ->
                viewModel.viewStates.observe(this, ViewStateBinderObserver(binder, 4))
            }
        )

        // Tied to the activity lifecycle, so navigation states are delivered only while the
        // activity is at least started.
        viewModel.navigationStates.observe(this, TargetObserver(this, 27))
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        ViewUtils.setupMenu(this, menu)
        return super.onPrepareOptionsMenu(menu)
    }
}
