/*
 * Shows the rewards store tab inside the rewards hub and keeps its view in step with the tab's own
 * view model. Each view state from that view model is first written into the hub state holder
 * shared with the activity, so the hub header changes, and is then passed to the binder. The store
 * reloads by dispatching InitialEvent on every resume. It also reloads after one specific activity
 * result, which additionally sends a claim-success snackbar event through the injected dispatcher.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.fab.inflateFragmentView
import app.navigation.events.ResultHandler
import app.rewards.detail.InitialEvent
import app.rewards.detail.RewardsStoreViewModel
import fensaria.FensaRiaNavigationEvent
import fensaria.FensaRiaRequestCodes
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rewardshub.RewardsHubStateHolder
import rewardshub.RewardsHubViewState
import app.ui.base2.EventListener2

@Injectable(RewardsModuleList::class)
class RewardsStoreTabFragment : Fragment() {

    /**
     * Resolved lazily from Koin by the store navigation router qualifier, with this fragment as
     * the definition parameter, so it is first built when a matching activity result arrives.
     */
    private val dispatcher: ResultHandler<FensaRiaNavigationEvent> by inject(RewardsModuleList.rewardsStoreNavigationRouterQualifier) {
        parametersOf(this)
    }

    // Shared with the hosting activity
    private val viewModel: RewardsHubStateHolder by activityViewModels()

    // Tab view model
    val tabViewModel: RewardsStoreViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflateFragmentView(
            layout = RewardsModuleList.rewardsStoreViewBinderQualifier,
            inflater = inflater,
            container = container,
            params = arrayOf<Any?>(false)
        ) {
            // The listener is set before the observer below is registered, so the binder has it
            // before any state reaches it.
            it.listener = RewardsStoreTabClickListener(this) as EventListener2<Any?>
            val binder = it
            // Observing with viewLifecycleOwner ties the subscription to the current view, so a
            // view recreated from the back stack does not keep an older observer attached.
            tabViewModel.viewState.observe(viewLifecycleOwner) { state ->
                // The store's header (the user's points, the conversion label and the campaign)
                // goes to the hub's header before the tab renders.
                viewModel.states.value = RewardsHubViewState(state.description, null, false, null, state.subtitle, state.title, 14)
                // The header is published before the tab renders, so the hub state holder always
                // holds the header of the state currently being shown.
                binder.update(state)
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the store reloads each time the tab comes back to the
        // foreground, not only when it is first created.
        tabViewModel.dispatch(InitialEvent.INSTANCE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this exact pair of request code and result code takes this branch; every other
        // combination falls through to the default Fragment handling.
        if (requestCode == FensaRiaRequestCodes.requestCodeSignIn &&
            resultCode == FensaRiaRequestCodes.requestCodeClaim
        ) {
            dispatcher.handle(FensaRiaNavigationEvent.ClaimSuccessSnackbar())
            // Reload the rewards after returning from the detail screen
            tabViewModel.dispatch(InitialEvent.INSTANCE)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
