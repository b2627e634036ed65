/*
 * Tab fragment for the rewards status screen, injected with the modules of
 * RewardsStatusModuleList. Its view comes from the view binder named by that list's qualifier. The
 * binder sends events to a RewardsStatusEventConsumer and renders each viewState the view model
 * emits. After the view is created, the fragment may open a dialog once. Each resume logs a screen
 * view.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view

import app.analytics.AnalyticsBridge
import app.analytics.RewardsStatusList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binder.ViewBinder
import app.campaignsettings.CampaignSettings
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.di.RewardsStatusModuleList
import app.fab.inflateFragmentView
import app.dialog.EmptyDialogArgumentsTwo
import app.navigation.navigator.FragmentNavigator
import app.ui.base2.EventListener2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import menu.BundleKeys.key as preference
import rewards3.RewardsViewModel
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.RewardsStatusScreen
import app.preferences.StoragePrefs
import ui.fragmentNavigator

/**
 * A wrapper tab Fragment which displays the rewards status screen.
 */
@Injectable(moduleListClass = RewardsStatusModuleList::class)
class RewardsStatusFragment : Fragment() {

    companion object {
        /**
         * This preference starts unset, so reads default to true until it is written as false
         * after the dialog is requested.
         */
        val SHOW_ANIMATION_PREF: String = preference(RewardsStatusFragment::class.java, "show_status_list_animation")
    }

    val viewModel: RewardsViewModel by viewModel()

    private val settingsStateLazy by inject<CampaignSettings>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateFragmentView(RewardsStatusModuleList.viewBinderQualifier, inflater, container) { binder: ViewBinder ->
            binder.listener = RewardsStatusEventConsumer(this@RewardsStatusFragment) as EventListener2<Any?>

            // The observer is tied to viewLifecycleOwner, so it stops with the view, and each new
            // view gets its own observer.
            viewModel.viewState.observe(viewLifecycleOwner, binder.asObserver())
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsBridge.logScreen(RewardsStatusList.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animation is shown once, and only for a screen at the final status.
        val animate =
            settingsStateLazy.showStatusAnimation &&
                    StoragePrefs.getBoolean(requireContext(), SHOW_ANIMATION_PREF, true) &&
                    ((arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                        ?: throw NavigationArgs.newMissingArgumentException(RewardsStatusScreen::class.java))
                            as RewardsStatusScreen).isAtFinalStatus

        // A missing screen argument throws instead of counting as false. Because &&
        // short-circuits, the argument is read only when both earlier checks pass.
        if (animate) {

            val navigator = fragmentNavigator(0) as FragmentNavigator

            navigator.showDialog(EmptyDialogArgumentsTwo.instance)

            // The flag is cleared only after the dialog is requested, so later views do not open
            // it again.
            StoragePrefs.setBoolean(requireContext(), SHOW_ANIMATION_PREF, false)
        }
    }
}
