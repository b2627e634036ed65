/*
 * Shows the detail of one reward, taking the reward and campaign from the FensaRiaScreen
 * destination stored in the fragment arguments. The detail view model is built from those two
 * values. Its view states go to the Koin-qualified binder and its navigation events go to the
 * injected dispatcher. A dialog view model shared with the activity reports dialog results, and a
 * Confirmed result becomes a PurchaseEvent on the detail view model.
 */
package com.meldelia.levelup.ui.screen.rewards.store.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.alertdialog.AlertDialogViewModel
import fensaria.FensaRiaDialogResult
import app.fab.inflateFragmentView
import app.navigation.events.ResultHandler
import app.rewards.detail.RewardsDetailEvent
import app.rewards.detail.RewardsDetailViewModel
import app.screen.NavigationArgs.navigationScreenKey as DESTINATION_KEY
import app.screen.Destination
import app.screen.FensaRiaScreen
import app.screen.NavigationArgs.newMissingArgumentException as missingDestinationException
import app.toolbar.setupToolbarTitle as setupToolbar
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.rewards.store.di.FensaRiaModuleList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.base2.EventListener2
import fensaria.FensaRiaDialogEvent

@Injectable(FensaRiaModuleList::class)
class FensaRiaFragment : Fragment() {

    /**
     * Resolved lazily by the navigation router qualifier with this fragment as its parameter, so
     * it is first built when the detail view model emits a navigation event.
     */
    private val dispatcher: ResultHandler<FensaRiaDialogEvent> by inject(FensaRiaModuleList.navigationRouterQualifier) {
        parametersOf(this)
    }

    private val viewModel: AlertDialogViewModel by activityViewModels()

    /**
     * Created lazily, so the arguments are first read on first access, which happens during
     * onCreateView.
     */
    val detailViewModel: RewardsDetailViewModel by viewModel {
        parametersOf(args.reward, args.campaign)
    }

    /**
     * Re-read from the arguments on every access. Missing arguments or a missing destination throw
     * the exception built by missingDestinationException, and a destination of another type fails
     * the cast.
     */
    val args: FensaRiaScreen
        get() {
            val destination = arguments?.getParcelable<Destination>(DESTINATION_KEY)
                ?: throw missingDestinationException(FensaRiaScreen::class.java)
            return destination as FensaRiaScreen
        }

    /**
     * The reward is the binder's single construction parameter, and the listener is set before the
     * observers are registered.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateFragmentView(FensaRiaModuleList.viewBinderQualifier, inflater, container, arrayOf<Any?>(args.reward), block = {
            it.listener = FensaRiaClickListener(this) as EventListener2<Any?>
            detailViewModel.navigation.observe(viewLifecycleOwner, Observer { event -> dispatcher.handle(event) })
            detailViewModel.viewState.observe(viewLifecycleOwner, it::update)
            detailViewModel.dispatch(RewardsDetailEvent.DismissEvent.INSTANCE)
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Only a Confirmed argument starts a purchase; every other dialog result is ignored.
        // Observing with the view lifecycle stops purchases from being dispatched once the view is
        // destroyed.
        viewModel.showEvents.observe(viewLifecycleOwner, Observer { if (it.argument is FensaRiaDialogResult.Confirmed) detailViewModel.dispatch(RewardsDetailEvent.PurchaseEvent.INSTANCE) })
    }

    companion object {
        const val defaultIndex = 0
    }
}
