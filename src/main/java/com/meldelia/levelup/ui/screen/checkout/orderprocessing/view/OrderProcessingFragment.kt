/*
 * Shows order processing progress and routes its navigation. The fragment lazily resolves a
 * CheckoutViewModel built from the screen's phone number and a navigation handler from the Koin
 * scope. It inflates the view binder, renders each view state, and forwards navigation events to
 * the handler. The latest view state also decides what the back button sends.
 */
package com.meldelia.levelup.ui.screen.checkout.orderprocessing.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import checkout2.CheckoutViewModel
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList
import app.fab.inflateFragmentView
import app.navigation11.NavigationEvent
import org.koin.android.ext.android.getDefaultScope
import app.navigation.events.ResultHandler
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.OrderProcessingScreen
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.orderprocessing2.OrderProcessingViewHolder as OrderProcessingViewBinder

/**
 * The annotation links this fragment to OrderProcessingModuleList, whose qualifier keys are used
 * below.
 */
@Injectable(moduleListClass = OrderProcessingModuleList::class)
class OrderProcessingFragment : Fragment() {
    companion object {
        /** The fragment's view model, for OrderProcessingInputListener. */
        @JvmStatic
        fun getViewModel(fragment: OrderProcessingFragment): CheckoutViewModel = fragment.viewModel
    }

    /**
     * Whether back sends [NavigationEvent.NavigateUp] instead of [NavigationEvent.NavigateBack].
     */
    private var cancelOnBack: Boolean = false

    /**
     * Not synchronized, so it must be first read on a single thread; here that is the main thread,
     * from observers and the back callback.
     */
    private val presenter: ResultHandler<NavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        getDefaultScope().get(
            ResultHandler::class,
            OrderProcessingModuleList.navigationRouterKey,
            NavigationRouterParameters(this)
        )
    }

    /**
     * Created on first access and tied to the view model owner, so the phone number is read from
     * the arguments only when the view model is first built.
     */
    private val viewModel: CheckoutViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, CheckoutViewModel::class) {
            // Missing arguments or a missing destination throw NavigationArgs' missing-argument
            // exception; a destination of another type fails the cast below.
            val screenDestination: Destination =
                arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                    ?: throw NavigationArgs.newMissingArgumentException(OrderProcessingScreen::class.java)

            org.koin.core.parameter.parametersOf(
                (screenDestination as OrderProcessingScreen).phoneNumber
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateFragmentView(
            OrderProcessingModuleList.viewBinderKey,
            inflater,
            container
        ) { binder: OrderProcessingViewBinder ->
            binder.listener = OrderProcessingInputListener(this@OrderProcessingFragment)

            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // and a recreated view gets its own observer. For example, a state with showErrorState
            // true makes the next back press send NavigateUp.
            viewModel.viewStates.observe(viewLifecycleOwner) { viewState ->
                binder.bind(viewState)
                cancelOnBack = viewState.showErrorState
            }

            // Each navigation event from the view model is handed to the presenter, which resolves
            // lazily here on the first event.
            viewModel.navigationEvents.observe(viewLifecycleOwner) {
                presenter.handle(
                    it
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen starts polling when it first opens; the retry button sends StartPolling again.
        if (savedInstanceState == null) viewModel.eventSubject.onNext(checkout2.PollEvent.StartPolling.INSTANCE)

        // The callback is bound to viewLifecycleOwner, so it is removed with the view and is not
        // stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (cancelOnBack) {
                    presenter.handle(NavigationEvent.NavigateUp.instance)
                } else {
                    presenter.handle(NavigationEvent.NavigateBack.instance)
                }
            }
        })
    }
}
