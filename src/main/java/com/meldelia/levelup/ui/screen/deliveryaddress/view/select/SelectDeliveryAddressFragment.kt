/*
 * Shows the delivery-address picker: the view is inflated through a qualified binder, whose events
 * go to a consumer built with this fragment and which renders the search view model's state. A
 * view model shared with the host activity sends dismiss events, and each one pushes a refresh
 * into the search view model and clears focus on the view. The screen is logged to analytics on
 * every resume.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.view.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList
import app.fab.inflateFragmentView
import app.analytics.AnalyticsBridge
import app.analytics.SelectDeliveryAddressPrompt
import ui.deliveryaddress.DeliveryAddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.selectdeliveryaddress.SelectDeliveryAddressContract
import address.search.AddressSearchViewModel

@Injectable(moduleListClass = DeliveryAddressModuleList::class)
public class SelectDeliveryAddressFragment : Fragment() {
    /**
     * Scoped to this fragment through Koin, so it lives and dies with this screen rather than the
     * activity.
     */
    val viewModel: AddressSearchViewModel by viewModel()

    /**
     * Activity-scoped, so other screens in the same activity see this same instance and its
     * dismiss events.
     */
    private val sharedViewModel: DeliveryAddressViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflateFragmentView(
            layout = DeliveryAddressModuleList.selectViewBinderQualifier,
            inflater = inflater,
            container = container,
            params = arrayOf(),
            block = { binder ->
                binder.listener = SelectDeliveryAddressEventConsumer(this) as app.ui.base2.EventListener2<Any?>

                viewModel.viewState.observe(viewLifecycleOwner, binder.asObserver())

                val selectBinder = binder as SelectDeliveryAddressContract
                sharedViewModel.dismissEvent.observe(
                    viewLifecycleOwner,
                    { viewModel.eventSubject.onNext(address.search.AddressSearchEvent.AddressSearchRefresh.instance); selectBinder.clearFocus() }
                )
            }
        )

    /**
     * Runs on each return to the foreground, not only on first creation, so the screen can be
     * logged several times.
     */
    override fun onResume() {
        super.onResume()

        AnalyticsBridge.logScreen(SelectDeliveryAddressPrompt.INSTANCE)
    }
}
