/*
 * Hosts the rewards hub. onCreate inflates the layout through the binder registered under
 * activityViewBinderQualifier, feeds RewardsHubViewModel's view states into that binder, and hands
 * each navigation state to a ResultHandler that Koin resolves with this activity as its parameter.
 * The view model is created on first use in the binder callback. The router is created only when
 * the first navigation state reaches its observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.meldelia.levelup.ui.screen.rewards.hub.view

import android.os.Bundle
import android.view.Menu
import app.ui.base2.BaseViewHolder
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList
import org.koin.android.ext.android.getKoin
import app.di.ViewInflater
import app.navigation.events.ResultHandler
import androidx.lifecycle.Observer
import rewardshub.RewardsHubViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import contentfeed.ui.BinderObserver
import menus.updateOptionsMenu

/**
 * The container activity for the rewards screen.
 */
@Injectable(RewardsModuleList::class)
public class MineTecActivity : NavigationBaseActivity() {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first read, which comes from the navigation-state observer rather than from
     * onCreate itself. This lazy takes no lock, so that first read must happen on one thread.
     */
    internal val navigationRouter: ResultHandler<*> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(
            ResultHandler::class,
            RewardsModuleList.activityNavigationRouterQualifier,
            { org.koin.core.parameter.parametersOf(this) }
        ) as ResultHandler<*>
    }

    val viewModel: RewardsHubViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, RewardsHubViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            ViewInflater.inflateActivityView(
                this,
                RewardsModuleList.activityViewBinderQualifier,
                arrayOf<Any>()
            ) { binder: BaseViewHolder<Any?, Any?, *> ->
                viewModel.viewStates.observe(this, BinderObserver(binder, 4))
            }
        )

        // A star-projected handler cannot accept arguments, so it is cast to ResultHandler<Any?>.
        // The emitted states must match what the handler under that qualifier expects.
        viewModel.navigationStates.observe(this, Observer { (navigationRouter as ResultHandler<Any?>).handle(it) })
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        updateOptionsMenu(this, menu)
        return super.onPrepareOptionsMenu(menu)
    }
}
