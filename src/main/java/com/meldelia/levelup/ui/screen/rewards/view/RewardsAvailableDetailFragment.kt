/*
 * Shows one available reward's detail. The reward is read from the fragment arguments and passed
 * into a lazily created RewardsDetailViewModel. In onCreateView, the inflated binder gets a click
 * listener. The view model's navigation events go to an injected result handler, its view states
 * go to the binder's update, and a Load event starts the data. Confirm events from an
 * activity-shared dialog view model trigger a retry. A share chooser result is handed back through
 * the fragment navigator.
 */
package com.meldelia.levelup.ui.screen.rewards.view

import app.alertdialog.AlertDialogViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import navigation7.DialogEvent
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList
import app.navigation.events.ResultHandler
import app.navigation.navigator.FragmentNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rewards2.RewardsDetailEvent
import rewards2.RewardsDetailViewModel
import navigation7.NavigationRequestCodes
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.RewardsAvailableDetailScreen
import app.toolbar.setupToolbarTitle as setupToolbar
import ui.lazyFragmentViewModel
import app.fab.inflateFragmentView
import app.ui.base2.EventListener2
import navigation7.ShareNavigationEvent

@Injectable(moduleListClass = RewardsAvailableDetailModuleList::class)
class RewardsAvailableDetailFragment : Fragment() {

    companion object {
        /**
         * This is passed to lazyFragmentViewModel to look up the navigator when a chooser result
         * arrives.
         */
        const val REQUEST_CODE = 0
    }

    /**
     * This view model is scoped to the activity, so its show events are shared with anything else
     * in that activity that uses it.
     */
    private val viewModel: AlertDialogViewModel by activityViewModels()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the chooser request code is handled here. The activity's own intent and the result
        // code go to setResultAndFinish. Every other request code falls through to the default
        // handling.
        when (requestCode) {
            NavigationRequestCodes.requestCodeChooser -> {
                val navigator = lazyFragmentViewModel(this, REQUEST_CODE)
                (navigator as FragmentNavigator).setResultAndFinish(requireActivity().intent, resultCode)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater ,
        container: ViewGroup? ,
        savedInstanceState: Bundle?
    ): View? {
        // The block runs with the inflated binder as its receiver. So `this.listener` and
        // `this::update` refer to the binder, and fragment members have to be reached through the
        // labelled this.
        return inflateFragmentView(
            qualifier = RewardsAvailableDetailModuleList.viewBinderQualifier ,
            inflater = inflater ,
            container = container ,
            args = emptyArray<Any>()
        ) {
            // Assigns click listeners to the views.
            this.listener = RewardsAvailableDetailClickListener(this@RewardsAvailableDetailFragment) as EventListener2<Any?>

            // The handler is resolved lazily with the fragment as its parameter, so the lookup
            // happens when the first navigation event is handled.
            val navigator: ResultHandler<ShareNavigationEvent> by inject(
                qualifier = RewardsAvailableDetailModuleList.navigationRouterQualifier
            ) { parametersOf(this@RewardsAvailableDetailFragment) }

            // Deal with view updates and navigation.
            this@RewardsAvailableDetailFragment.detailViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
                navigator.handle(event)
            }
            // Both observers are bound to viewLifecycleOwner, so they end with the view and are
            // registered again each time the view is recreated.
            this@RewardsAvailableDetailFragment.detailViewModel.viewStates.observe(viewLifecycleOwner ,
                                   this::update)

            // Finally - load the rewards.
            this@RewardsAvailableDetailFragment.detailViewModel.dispatch(RewardsDetailEvent.Load.INSTANCE)
        }
    }

    override fun onViewCreated(
        view: View ,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the aliased setupToolbarTitle import, not the toolbar.setupToolbar that the
        // rewards list screen calls.
        setupToolbar()

        // Only a ConfirmEvent argument dispatches Retry to the detail view model. Any other dialog
        // event is ignored.
        viewModel.showEvents.observe(viewLifecycleOwner ,
                                     { if (it.argument is DialogEvent.ConfirmEvent) detailViewModel.dispatch(RewardsDetailEvent.Retry.INSTANCE) })
    }

    /**
     * The view model of the shown reward, created with the reward from this screen's arguments.
     */
    val detailViewModel: RewardsDetailViewModel by viewModel {
        // This runs on first access, which is inside onCreateView, so the arguments must already
        // hold the screen under navigationScreenKey. A missing entry throws the missing-argument
        // exception, and a Destination of another type fails the cast.
        val parcelable: Destination? = arguments?.getParcelable(NavigationArgs.navigationScreenKey)
        if (parcelable == null) {
            throw NavigationArgs.newMissingArgumentException(RewardsAvailableDetailScreen::class.java)
        }
        // The reward becomes the parameter handed to the view model's Koin definition.
        parametersOf((parcelable as RewardsAvailableDetailScreen).reward)
    }

}
