/*
 * Fragment behind PaymentInfoScreen that links a Koin-provided view binder, PaymentInfoViewModel,
 * a card controller and a navigation result handler. Events from the binder and the controller
 * pass through resultListener into viewModel.events. View state is observed into the binder, and
 * navigation into the result handler. The lazy fields form a chain: userInfoService needs session
 * and snackbarPresenter, and snackbarPresenter returns snackbarBinder, which is set only when
 * onCreateView's callback runs, so the presenter cannot be used before the view exists.
 */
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
import app.ui.base2.BaseViewHolder
import app.jalnerio.VelteToItems
import app.payment2.PaymentRequestCodes
import com.meldelia.levelup.di.Injectable
import app.di.UiModuleKeys
import com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList
import org.koin.android.ext.android.getDefaultScope as koinScope
import app.fab.inflateFragmentView
import app.message.ViewStateFactory as SnackbarPresenter2
import app.message.BoundStateHolder as ViewStateFactory
import app.navigation.events.ResultHandler
import payment.card.PaymentInfoController as PaymentCardUseCase
import payment.info.PaymentInfoEvent
import payment.info.PaymentInfoViewModel
import org.koin.core.parameter.parametersOf
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.PaymentInfoScreen
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel


@Injectable(moduleListClass = PaymentInfoModuleList::class)
class PaymentInfoFragment : Fragment() {
    private lateinit var snackbarBinder: ViewStateFactory<Any, *>
    private val viewModel: PaymentInfoViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, PaymentInfoViewModel::class, null)
    }
    /**
     * Given both to the view binder and to the card controller. Every event it receives is pushed
     * onto the view model's event stream.
     */
    @JvmField val resultListener =
        EventListener2<PaymentInfoEvent> {
            viewModel.events.onNext(it)
        }
    private val snackbarPresenter: SnackbarPresenter2 =
        object : SnackbarPresenter2 {
            override fun create(viewBinding: ViewBinding): ViewStateFactory<Any, *> = snackbarBinder
        }
    /**
     * Built with the host activity and resultListener, so the controller reports back through the
     * same event path as the view.
     */
    private val session: PaymentCardUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(PaymentCardUseCase::class, null) {
            org.koin.core.parameter.parametersOf(activity, resultListener)
        }
    }
    /**
     * Resolved by navigationRouterKey with this fragment, the snackbar presenter and session. It
     * is first read in onCreateView, which passes it to the binder.
     */
    private val userInfoService: ResultHandler<Any> by lazy(LazyThreadSafetyMode.NONE) {
        koinScope().get(
            ResultHandler::class,
            PaymentInfoModuleList.navigationRouterKey,
            { org.koin.core.parameter.parametersOf(this, snackbarPresenter, session) },
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Both reads take the same navigation argument. If it is missing, an exception is thrown
        // instead of a default being used.
        val screen =
            arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                ?: throw NavigationArgs.newMissingArgumentException(PaymentInfoScreen::class.java)
        val shouldFinishAfterAddCard = (screen as PaymentInfoScreen).shouldFinishAfterAddCard
        val currentScreen =
            arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                ?: throw NavigationArgs.newMissingArgumentException(PaymentInfoScreen::class.java)
        val isRegistrationFlow = (currentScreen as PaymentInfoScreen).isRegistrationFlow
        // Leave the screen once the flow is complete, otherwise reload the payment info.
        if ((isRegistrationFlow && (resultCode == Activity.RESULT_OK || requestCode == PaymentRequestCodes.dismissRequestCode)) ||
            (resultCode == Activity.RESULT_OK && shouldFinishAfterAddCard)
        ) {
            // Example: in the registration flow with the dismiss request code, the activity
            // finishes even when resultCode is not RESULT_OK, and it passes that resultCode on as
            // its own result.
            requireActivity().setResult(resultCode)
            requireActivity().finish()
        } else if (resultCode == Activity.RESULT_OK) {
            // A result that is not OK and matches no finish case leaves the screen as it is.
            viewModel.events.onNext(PaymentInfoEvent.Start.INSTANCE)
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
        ) { binder: BaseViewHolder<Any?, Any?, *> ->
            binder.listener = resultListener as EventListener2<Any?>
            @Suppress("UNCHECKED_CAST")
            snackbarBinder =
                koinScope().get(
                    ViewStateFactory::class,
                    UiModuleKeys.snackbarMessageViewBinderKey,
                    { org.koin.core.parameter.parametersOf(binder.binding) },
                ) as ViewStateFactory<Any, *>
            snackbarBinder.listener =
                PaymentInfoStateForwarder(this)

            // Both observers follow viewLifecycleOwner, so they detach when the view is destroyed,
            // even if the fragment itself lives on.
            viewModel.navigation.observe(
                viewLifecycleOwner,
                { userInfoService.handle(it) },
            )
            viewModel.viewState.observe(
                viewLifecycleOwner,
                binder.asObserver(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not only on first creation.
        AnalyticsBridge.logScreen(VelteToItems.defaultInstance)
    }
}
