/*
 * Shows the completed order through a view model and a view binder. The view model is resolved
 * lazily, with the IxleTraState from the arguments as its parameter. onCreateView binds the view,
 * sends its events to CompletedOrderV2EventConsumer and renders each observed view state. Every
 * resume logs the screen to analytics.
 */
package com.meldelia.levelup.ui.screen.completedorder.v2.view

import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList
import app.delivery.DeliveryViewModel
import app.fab.inflateFragmentView
import menu.BundleKeys.key as arg
import app.ixletra.state.IxleTraState
import app.analytics.AnalyticsBridge.logScreen

/**
 * Completed order screen.
 */
@Injectable(moduleListClass = CompletedOrderModuleList::class)
public class CompletedOrderFragment : Fragment() {

    /**
     * The view model is created on first access, in onCreateView, so the arguments must already
     * hold the completed order; if they do not, resolution throws IllegalAccessException.
     */
    val viewModel: DeliveryViewModel<*> by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CompletedOrderViewModelLazy(this, CompletedOrderModuleList.viewModelKey) {
            val completedOrder = arguments?.getParcelable<IxleTraState>(completedOrderArgKey)
                ?: throw IllegalAccessException("Missing completed order argument")
            org.koin.core.parameter.parametersOf(completedOrder)
        }
    )

    /**
     * Sets the arguments for this fragment.
     */
    public fun setCompletedOrderArguments(bundle: Bundle, completedOrder: IxleTraState) {
        // The bundle becomes the arguments before it is filled, which works because both refer to
        // the same Bundle. This must run before onCreateView first reads viewModel.
        arguments = bundle
        bundle.putParcelable(completedOrderArgKey, completedOrder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateFragmentView(layout = CompletedOrderModuleList.viewBinderKey, inflater, container) {
            val viewStateBinder = it.also {
                it.eventConsumer = CompletedOrderV2EventConsumer(this@CompletedOrderFragment) as app.ui.base2.EventListener2<Any?>
            }
            val viewState = viewModel.viewState

            // Observing with viewLifecycleOwner ties rendering to the current view rather than to
            // the fragment.
            viewState.observe(viewLifecycleOwner) { viewStateBinder.render(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        logScreen(AnalyticsScreen.COMPLETED_ORDER)
    }

    internal companion object {

        private val completedOrderArgKey = arg(CompletedOrderFragment::class.java, "completedOrder")
    }
}
