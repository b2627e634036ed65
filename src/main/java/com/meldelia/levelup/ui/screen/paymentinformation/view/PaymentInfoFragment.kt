package com.meldelia.levelup.ui.screen.paymentinformation.view

import app.analytics.AnalyticsBridge
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.base2.EventListener2
import binder.ViewBinder
import app.jalnerio.VelteToItems
import com.meldelia.levelup.core.net.api.DispatchingHandler
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.di.UiModuleList
import com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList
import org.koin.android.ext.android.getDefaultScope as koinScope
import app.fab.inflateFragmentView
import message.SnackbarPresenter2
import app.message.ViewStateFactory
import app.navigation.events.ResultHandler
import paymentcard.PaymentCardUseCase
import payment.info.PaymentInfoEvent
import payment.info.PaymentInfoViewModel
import paymentrequest.PaymentCardAction
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.PaymentInfoScreen
import viewbinding.ViewBinding
import viewmodels.ViewModelResolver
import viewstate.BinderStateObserver

@Injectable(moduleListClass = PaymentInfoModuleList::class)
class PaymentInfoFragment : Fragment() {
    private lateinit var snackbarBinder: ViewStateFactory<Any, *>
    private val viewModel: PaymentInfoViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.resolve(this, null, PaymentInfoViewModel::class, null)
    }
    /**
     * UI events go into the view model. The same listener serves the view binder and the card use
     * case's results.
     */
    private val resultListener =
        EventListener2<PaymentInfoEvent> {
            viewModel.events.onNext(it)
        }
    private val snackbarPresenter: SnackbarPresenter2 =
        object : SnackbarPresenter2 {
            override fun create(viewBinding: ViewBinding): ViewStateFactory<Any, *> = snackbarBinder
        }
    /**
     * Resolved on first access, so it receives whichever activity is attached at that moment.
     */
    private val session: PaymentCardUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(PaymentCardUseCase::class, null) {
            org.koin.core.parameter.parametersOf(activity, resultListener)
        }
    }
    /**
     * Unsynchronized lazy, so it must be read on the main thread; onCreateView is the first
     * reader.
     */
    private val userInfoService: ResultHandler by lazy(LazyThreadSafetyMode.NONE) {
        koinScope().get(
            ResultHandler::class,
            PaymentInfoModuleList.navigationRouterKey,
            FragmentParameters({ org.koin.core.parameter.parametersOf(this, snackbarPresenter, session) }, this),
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Both reads fetch the same PaymentInfoScreen argument. A missing argument throws instead
        // of being ignored.
        val screen =
            arguments?.getParcelable<Destination>(NavigationArgs.KEY)
                ?: throw NavigationArgs.missingArgument(PaymentInfoScreen::class.java)
        val shouldFinishAfterAddCard = (screen as PaymentInfoScreen).shouldFinishAfterAddCard
        val currentScreen =
            arguments?.getParcelable<Destination>(NavigationArgs.KEY)
                ?: throw NavigationArgs.missingArgument(PaymentInfoScreen::class.java)
        val isRegistrationFlow = (currentScreen as PaymentInfoScreen).isRegistrationFlow
        // Leave the screen once the flow is complete, otherwise reload the payment info.
        if ((isRegistrationFlow && (resultCode == Activity.RESULT_OK || requestCode == PaymentCardAction.ADD_CARD)) ||
            (resultCode == Activity.RESULT_OK && shouldFinishAfterAddCard)
        ) {
            // In the registration flow, any OK result or any ADD_CARD result ends the screen.
            // Otherwise only an OK result with shouldFinishAfterAddCard does. The caller gets the
            // same result code.
            requireActivity().setResult(resultCode)
            requireActivity().finish()
        } else if (resultCode == Activity.RESULT_OK) {
            // Other OK results reload the payment info. Non-OK results outside registration change
            // nothing.
            viewModel.events.onNext(PaymentInfoEvent.Start)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateFragmentView(
            PaymentInfoModuleList.viewBinderKey,
            inflater,
            container,
            arrayOf<Any>(userInfoService),
        ) { binder: ViewBinder ->
            binder.listener = resultListener
            // snackbarBinder is lateinit, so snackbarPresenter.create must not run before this
            // assignment.
            @Suppress("UNCHECKED_CAST")
            snackbarBinder =
                koinScope().get(
                    ViewStateFactory::class,
                    UiModuleList.snackbarMessageViewBinderKey,
                    MessageBinderParameters(binder),
                ) as ViewStateFactory<Any, *>
            snackbarBinder.listener =
                PaymentInfoStateForwarder(this)

            // Observers are bound to viewLifecycleOwner, so a recreated view does not stack
            // duplicate observers.
            viewModel.navigation.observe(
                viewLifecycleOwner,
                DispatchingHandler(this, 22),
            )
            viewModel.viewState.observe(
                viewLifecycleOwner,
                BinderStateObserver(binder, 1),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens.
        AnalyticsBridge.logScreen(VelteToItems.defaultInstance)
    }
}
