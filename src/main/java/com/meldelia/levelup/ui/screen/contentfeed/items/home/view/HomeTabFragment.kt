/*
 * Shows the home tab of the content feed. Its view comes from a binder resolved by
 * homeViewBinderQualifier and fed with HomeFeedViewModel's view states. Its navigation events go
 * to a router resolved by homeNavigationRouterQualifier. Lifecycle hooks send campaign events to
 * the same view model: Back on each resume, and Close after a successful CustomGalnoVexResult
 * activity result.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view

import app.analytics.AnalyticsBridge
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import rewards.ui.ViewModelResolver as QualifiedLookup
import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList
import com.meldelia.levelup.ui.screen.contentfeed.items.ContentFeedTabFragment
import homescreen.HomeScreen as HomeViewSeen
import rewards.home.HomeViewModel
import app.ui.base2.EventListener2
import app.home2.CampaignEvent
import app.home2.HomeFeedViewModel
import app.di.ViewInflater
import app.velteto.VelteToAction
import app.navigation.events.ResultHandler
import app.navresult.CustomGalnoVexResult
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeTabFragment : ContentFeedTabFragment() {

    /**
     * Scoped to this fragment, unlike the activity-scoped view models used by this class and its
     * base.
     */
    private val homeViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, HomeFeedViewModel::class, null)
    }

    /**
     * Resolves the activity's HomeViewModel, which onCreateView hands to the binder as its only
     * extra argument.
     */
    @JvmField
    val binderModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel(null, HomeViewModel::class, null)
    }

    val homeViewModel: HomeFeedViewModel by homeViewModelLazy

    /**
     * Observers registered here use viewLifecycleOwner, so each recreated view gets its own binder
     * and subscriptions.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewInflater.inflate(this, ContentFeedModuleList.homeViewBinderQualifier, inflater, container, arrayOf<Any>(binderModelLazy.value)) { binder ->
        binder.listener = HomeTabEventConsumer(this@HomeTabFragment) as EventListener2<Any?>

        homeViewModel.viewStates.observe(viewLifecycleOwner, binder.asObserver())

        // Wrapping the lookup in a lazy means the router, built with the parameters from
        // HomeTabParamsLookup, is resolved only when the first navigation event arrives. It is
        // then reused for later events on the same view.
        HomeTabParamsLookup(this@HomeTabFragment)
            .let { params -> lazy(LazyThreadSafetyMode.NONE, QualifiedLookup(this@HomeTabFragment, ContentFeedModuleList.homeNavigationRouterQualifier, params)) }
            .let { navigationRouter ->
                homeViewModel.navigationEvents.observe(viewLifecycleOwner, Observer<VelteToAction> { (navigationRouter.value as ResultHandler<VelteToAction>).handle(it) })
            }

        // Passing null keeps whatever title the activity already shows.
        setupToolbar(binder.view, null)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only RESULT_OK for this request code closes the campaign; other codes and cancelled
            // results are ignored.
            CustomGalnoVexResult.typeId -> if (resultCode == Activity.RESULT_OK) {
                homeViewModel.dispatch(CampaignEvent.Close.INSTANCE)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // super.onResume has already sent the ContentFeedState request by this point, so the
        // session request goes out before Back.
        homeViewModel.dispatch(CampaignEvent.Back.INSTANCE)

        AnalyticsBridge.logScreen(HomeViewSeen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FragmentViewSetup.setUp(this, null, 5) was called here; that helper exists nowhere.
    }
}
