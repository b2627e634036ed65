/*
 * Shows the my-rewards tab. A Koin RewardsAvailableViewModel scoped to this fragment receives the
 * binder's events, and its view states and navigation events flow back to the binder and to a
 * router. Both observers are bound to the view lifecycle, so they stop when the view is destroyed
 * and are registered again for the next view.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import binder.ScreenBinder
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList
import app.di.ViewInflater
import androidx.lifecycle.Observer
import app.navigation.events.ResultHandler
import rewards2.RewardsAvailableEvent
import rewards2.RewardsAvailableViewModel
import rewardshub.RewardsHubStateHolder
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.ui.base2.EventListener2
import navigation7.RewardsNavigationEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(RewardsModuleList::class)
public class MyRewardsTabFragment : Fragment() {

    private val tabViewModel: RewardsHubStateHolder by activityViewModels()
    val hubViewModel: RewardsAvailableViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, RewardsAvailableViewModel::class, null)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so the view model is asked to initialise again
        // each time the tab comes back to the foreground.
        hubViewModel.dispatch(RewardsAvailableEvent.Init.INSTANCE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewInflater.inflateFragmentView(
        this,
        RewardsModuleList.myRewardsViewBinderQualifier,
        inflater,
        container,
        arrayOf<Any>(false)
    ) { binder: ScreenBinder ->

        binder.listener = EventListener2<Any?> { hubViewModel.dispatch(it as RewardsAvailableEvent) }

        // Kept local to this view, so each new view resolves its own router, and only when its
        // first navigation event arrives.
        val navigationRouter = lazy(
            LazyThreadSafetyMode.NONE,
            { get<ResultHandler<RewardsNavigationEvent>>(
                RewardsModuleList.rewardListNavigationRouterQualifier,
                { parametersOf(this) }
            ) }
        )

        hubViewModel.navigationEvents.observe(viewLifecycleOwner, Observer { navigationRouter.value.handle(it) })

        hubViewModel.viewStates.observe(viewLifecycleOwner, Observer { binder.update(it) })
    }
}
