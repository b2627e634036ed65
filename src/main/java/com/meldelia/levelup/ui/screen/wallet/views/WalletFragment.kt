/*
 * Runs the wallet screen. It reads a WalletScreen destination from the fragment arguments, builds
 * its view through a keyed view binder, and binds the view model's state to that view.
 * Payment-method events from the view model's navigation stream and from the activity-scoped alert
 * dialog view model all pass through handleEvent, which hands each one to the view model or the
 * navigation router. When the save request code returns, the result either moves the onboarding
 * flow on, finishes the flow, or refreshes the wallet. The onboarding flag from the arguments
 * picks the toolbar title and the skip menu, and it is also passed to the view model, the router
 * and the binder.
 */
package com.meldelia.levelup.ui.screen.wallet.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.alertdialog.AlertDialogViewModel
import app.alertdialog.AlertDialogEvent
import binder.ViewBinder
import app.fab.inflateFragmentView
import text.TextStyle
import app.funds.WalletViewEvent
import app.funds.WalletViewModel
import app.navigation.events.ResultHandler
import app.navigation.navigator.FragmentNavigator
import app.screen.AddFundsScreen
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.WalletScreen
import text.TextResource
import app.toolbar.setupToolbarTitle
import app.wallet.preload.WalletPreloadFeature
import app.wallet2.AddFundsWalletEffect
import app.wallet2.PaymentMethodEvent
import app.wallet2.RequestCodes
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.findNavigator

@Injectable(moduleListClass = WalletModuleList::class)
class WalletFragment : Fragment() {

    /**
     * The view model is built with the onboarding flag as its only parameter, so the arguments
     * must already be set when it is first accessed.
     */
    val viewModel: WalletViewModel by viewModel {
        parametersOf(screenArgs.isOnBoardingFlow)
    }

    /**
     * The arguments are read again on every access. If the destination is missing, NavigationArgs
     * builds the exception that is thrown; a destination of any other type fails the cast.
     */
    private val screenArgs: WalletScreen
        get() = (arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
            ?: throw NavigationArgs.newMissingArgumentException(WalletScreen::class.java)) as WalletScreen

    private val walletPreloadFeature: WalletPreloadFeature by inject()

    /**
     * Koin resolves this once, on first use, under the router key, passing this fragment and the
     * onboarding flag. LazyThreadSafetyMode.NONE means the first access is not synchronized.
     */
    private val navigationRouter: ResultHandler<Any> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ResultHandler<Any>>(ResultHandler::class, WalletModuleList.navigationRouterKey) {
            parametersOf(this, screenArgs.isOnBoardingFlow)
        }
    }

    /**
     * Returns null for a null event and Unit otherwise. Event types that the when does not list
     * fall through and do nothing. Back hides auto reload through the router, delete and
     * set-default pass the card on, and done refreshes.
     */
    fun handleEvent(event: Any?): Unit? {
        return event?.let {
            when (it) {
                is PaymentMethodEvent.PaymentMethodsBack -> {
                    navigationRouter.handle(AddFundsWalletEffect.HideAutoReload.instance)
                }
                is PaymentMethodEvent.DeletePayment -> {
                    viewModel.onViewEvent(WalletViewEvent.DeletePayment(it.card))
                }
                is PaymentMethodEvent.PaymentMethodsDone -> {
                    viewModel.onViewEvent(WalletViewEvent.Refresh.INSTANCE)
                }
                is PaymentMethodEvent.SetDefaultPayment -> {
                    viewModel.onViewEvent(WalletViewEvent.SetDefaultPayment(it.card))
                }
            }
            Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the save request code is handled here; every other code goes to super.
        if (requestCode == RequestCodes.saveRequestCode) {
            // During onboarding with RESULT_OK, an enabled preload feature opens AddFundsScreen
            // with a zero amount and true. Otherwise the navigator finishes with RESULT_OK and an
            // empty Intent.
            if (resultCode == Activity.RESULT_OK && screenArgs.isOnBoardingFlow) {
                if (walletPreloadFeature.enabled) {
                    findNavigator(android.R.id.content).navigateWithDefaultOptions(
                        AddFundsScreen(
                            MonetaryValue(0L),
                            true
                        )
                    )
                } else {
                    (findNavigator(android.R.id.content) as FragmentNavigator)
                        .setResultAndFinish(Intent(), Activity.RESULT_OK)
                }
            } else if (resultCode == Activity.RESULT_OK && screenArgs.shouldFinishAfterAddCard) {
                // This branch is reached only outside onboarding, with RESULT_OK and
                // shouldFinishAfterAddCard both true.
                requireActivity().finish()
            } else {
                // Every other outcome refreshes the wallet, for example RESULT_CANCELED during
                // onboarding.
                viewModel.onViewEvent(WalletViewEvent.Refresh.INSTANCE)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binder is looked up by viewBinderKey with the onboarding flag as its parameter, and
        // the trailing lambda wires the resulting holder.
        return inflateFragmentView(
            WalletModuleList.viewBinderKey,
            inflater,
            container,
            arrayOf<Any>(screenArgs.isOnBoardingFlow)
        ) { holder: ViewBinder ->
            holder.listener = WalletClickListener(this) as app.ui.base2.EventListener2<Any?>

            // Both observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and are added again when it is recreated.
            viewModel.viewState.observe(viewLifecycleOwner) { holder.bind(it) }

            viewModel.navigation.observe(viewLifecycleOwner) { handleEvent(it) }

            // A refresh is sent each time the view is created, which triggers the first load of
            // state.
            viewModel.onViewEvent(WalletViewEvent.Refresh.INSTANCE)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This menu only appears during onboarding, because setHasOptionsMenu(true) is called only
        // there.
        inflater.inflate(R.menu.levelup_wallet_onboarding_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Skip finishes the flow with RESULT_OK, the same result onboarding gives when the preload
        // feature is disabled.
        return if (item.itemId == R.id.levelup_wallet_skip) {
            (findNavigator(android.R.id.content) as FragmentNavigator)
                .setResultAndFinish(Intent(), Activity.RESULT_OK)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (screenArgs.isOnBoardingFlow) {
            setHasOptionsMenu(true)
            setupToolbarTitle(
                TextResource(
                    resId = R.string.levelup_wallet_title_payment_method,
                    args = arrayOf<Any>().toList(),
                    style = TextStyle.DEFAULT,
                )
            )
        } else {
            setupToolbarTitle(
                TextResource(
                    resId = R.string.levelup_wallet_title,
                    args = arrayOf<Any>().toList(),
                    style = TextStyle.DEFAULT,
                )
            )
        }

        // The view model is scoped to the activity, so other fragments in the same activity can
        // send dialog events to these observers.
        ViewModelProvider(requireActivity()).get(AlertDialogViewModel::class.java).showEvents.observe(
            viewLifecycleOwner,
            this::showAlertDialog,
        )
        ViewModelProvider(requireActivity()).get(AlertDialogViewModel::class.java).dismissEvents.observe(
            viewLifecycleOwner,
            this::dismissAlertDialog,
        )
        ViewModelProvider(requireActivity()).get(AlertDialogViewModel::class.java).confirmEvents.observe(
            viewLifecycleOwner,
            this::handleAlertDialogConfirm,
        )
    }

    /**
     * A dialog button's argument is the payment method event it stands for (set default, delete,
     * done, back); handleEvent acts on it and ignores any other argument.
     */
    private fun showAlertDialog(event: AlertDialogEvent) {
        handleEvent(event.argument)
    }

    private fun dismissAlertDialog(event: AlertDialogEvent) {
        handleEvent(event.argument)
    }

    /**
     * Show, dismiss and confirm all lead to the same handleEvent call, so a dialog's argument is
     * acted on whichever of these three events delivers it.
     */
    private fun handleAlertDialogConfirm(event: AlertDialogEvent) {
        handleEvent(event.argument)
    }
}
