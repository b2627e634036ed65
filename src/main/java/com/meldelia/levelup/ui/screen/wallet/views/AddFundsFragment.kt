/*
 * Shows the add-funds screen from an AddFundsScreen read out of the fragment arguments. The view
 * model gets the current balance and a list of preset amounts, and inflateFragmentView builds the
 * binder that receives each view state. Navigation events from the view model, and exit events
 * from the activity-wide AlertDialogViewModel, both go to a ResultHandler resolved from Koin.
 * Results from screens this one started, and the skip menu item, either pass a result code to
 * setResultAndFinish or send RetryFunds or LoadFunds back to the view model. Each getArgs call
 * throws if the arguments lack the screen.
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
import app.fab.inflateFragmentView
import app.funds.AddFundsViewEvent
import app.funds.AddFundsViewModel
import app.navigation.events.ResultHandler
import app.screen.AddFundsScreen
import app.screen.NavigationArgs
import text.TextStyle
import text.TextResource
import app.toolbar.setupToolbarTitle
import app.wallet2.RequestCodes
import app.wallet2.AddFundsDialogEvent
import app.wallet2.AddFundsNavigationEvent
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.NumberFormatType
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.wallet.di.AddFundsModuleList
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ui.lazyFragmentViewModel

/**
 * Fragment to display the view for adding funds
 */
@Injectable(moduleListClass = AddFundsModuleList::class)
class AddFundsFragment : Fragment() {

    /**
     * Resolved on first use under navigationRouterKey, with the fragment and the onboarding flag
     * as parameters, so the arguments must already be set when it is first touched.
     */
    private val service: ResultHandler<Any> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ResultHandler<Any>>(
            ResultHandler::class,
            AddFundsModuleList.navigationRouterKey
        ) { parametersOf(this, getArgs().isOnBoardingFlow) }
    }

    /**
     * Each int in levelup_wallet_add_funds_values becomes a MonetaryValue formatted with
     * DROP_CENTS_IF_ZERO. The view model receives the balance and that list, in this order.
     */
    val viewModel: AddFundsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, AddFundsViewModel::class) {
            parametersOf(
                getArgs().currentBalance,
                resources.getIntArray(R.array.levelup_wallet_add_funds_values)
                    .map { MonetaryValue(it.toLong(), NumberFormatType.DROP_CENTS_IF_ZERO) }
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Branches are tested top to bottom, and the delete request code matches whatever its
        // result code is, so it is checked before the save cases.
        when {
            requestCode == RequestCodes.deleteRequestCode -> {
                // Passes the delete screen's own result code on, with an empty Intent.
                lazyFragmentViewModel(android.R.id.content).setResultAndFinish(Intent(), resultCode)
            }

            requestCode == RequestCodes.saveRequestCode && resultCode == Activity.RESULT_OK -> {
                // A save that returned RESULT_OK retries the funds step.
                viewModel.handleViewEvent(AddFundsViewEvent.RetryFunds)
            }

            requestCode == RequestCodes.saveRequestCode && resultCode == Activity.RESULT_CANCELED -> {
                // A cancelled save reloads funds instead of retrying.
                viewModel.handleViewEvent(AddFundsViewEvent.LoadFunds)
            }

            else -> {
                // Unmatched codes go to the default handling, including save results other than OK
                // or cancelled.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // This menu holds the skip item handled in onOptionsItemSelected, and it is only requested
        // during onboarding.
        inflater.inflate(R.menu.levelup_wallet_onboarding_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The onboarding flag is passed to the binder lookup. The lambda then wires the returned
        // binder.
        return inflateFragmentView(
            AddFundsModuleList.viewBinderKey,
            inflater,
            container,
            arrayOf<Any>(getArgs().isOnBoardingFlow)
        ) { holder: binder.ViewBinder ->
            if (getArgs().isOnBoardingFlow) {
                setHasOptionsMenu(true)
            }
            holder.listener = AddFundsClickListener(this@AddFundsFragment) as app.ui.base2.EventListener2<Any?>
            // Observers are bound to viewLifecycleOwner and added again each time the view is
            // created, so a recreated view is not fed twice.
            viewModel.viewStates.observe(
                viewLifecycleOwner,
                { viewState -> holder.bind(viewState) }
            )
            // This is usually where service is first resolved, once the arguments are available.
            viewModel.navigationEvents.observe(
                viewLifecycleOwner,
                { destination ->
                    service.handle(destination)
                }
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.levelup_wallet_skip) {
            // Skip reports RESULT_OK with an empty Intent, and returning true marks the item as
            // consumed.
            lazyFragmentViewModel(android.R.id.content).setResultAndFinish(Intent(), Activity.RESULT_OK)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_add_funds_title,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            )
        )

        // The AlertDialogViewModel is scoped to the activity. The as? cast yields null for any
        // other argument type, so only ExitAddFunds is forwarded, as ExitAddFundsWithValue
        // carrying its onboardingAddedValue.
        requireActivity()
            .run {
                ViewModelProvider(this)
                    .get(AlertDialogViewModel::class.java)
                    .showEvents
                    .observe(viewLifecycleOwner, { destination ->
                        (destination.argument as? AddFundsNavigationEvent.ExitAddFunds)?.let { service.handle(AddFundsDialogEvent.ExitAddFundsWithValue(it.onboardingAddedValue)) }
                    })
            }
    }

    /**
     * Parses the arguments anew on every call. A missing Bundle or entry throws
     * IllegalArgumentException naming AddFundsScreen.
     */
    private fun getArgs(): AddFundsScreen {
        val args = arguments?.getParcelable<AddFundsScreen>(NavigationArgs.navigationScreenKey)
        return args ?: throw NavigationArgs.newMissingArgumentException(AddFundsScreen::class.java)
    }
}
