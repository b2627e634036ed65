/*
 * Hosts the bottom sheet of the order confirmation screen and shares the activity's
 * OrderConfirmationViewModel with it. Step selections are written into that model's count, and the
 * view built from the bottomSheetViewBinder binder follows the model's viewState.
 */
package com.meldelia.levelup.ui.screen.completedorder.v3.bottomsheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList
import app.fab.inflateFragmentView
import app.ordering.OrderingStepListener
import app.orderconfirmation3.OrderConfirmationViewModel

@Injectable(moduleListClass = OrderConfirmationModuleList::class)
internal class OrderConfirmationBottomSheetFragment : Fragment(), OrderingStepListener {
    /**
     * activityViewModels returns the instance held by the host activity, so count and viewState
     * written on either side are seen by both.
     */
    val viewModel: OrderConfirmationViewModel by activityViewModels()

    override fun onStepSelected(current: Int) {
        // The activity observes count and recomputes the sheet's peek height on each change.
        viewModel.count.value = current
    }

    /**
     * Dismissal needs no action, so the shared state keeps its last values.
     */
    override fun onDismissed() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflateFragmentView(
        OrderConfirmationModuleList.bottomSheetViewBinder, inflater, container, this
    ) {
        // Binding the observer to viewLifecycleOwner stops updates when the view is destroyed, so
        // a recreated view does not pile up observers.
        viewModel.viewState.observe(viewLifecycleOwner, it.asObserver())
    }
}
