/*
 * Shows the auto-reload screen from an AutoReloadScreen read out of the fragment arguments. The
 * view model is seeded with the enabled flag, the balance and two preset lists, and its view
 * states feed the binder built by inflateFragmentView. Its navigation events go to a ResultHandler
 * resolved from Koin. During onboarding a skip menu item passes RESULT_OK to setResultAndFinish. A
 * CloseEvent shown through the activity-wide AlertDialogViewModel confirms auto-reload.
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
import app.funds.AutoReloadViewModel
import app.funds.AutoReloadViewEvent
import app.wallet2.ParcelableNavigationEvent
import app.navigation.events.ResultHandler
import app.screen.AutoReloadScreen
import app.screen.NavigationArgs
import text.TextStyle
import text.TextResource
import app.toolbar.setupToolbarTitle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ui.lazyFragmentViewModel

/**
 * Fragment to display the view for auto reload
 */
@Injectable(moduleListClass = AutoReloadModuleList::class)
class AutoReloadFragment : Fragment() {

    /**
     * Resolved lazily with the fragment, the current balance and the onboarding flag, in this
     * order, so the arguments must be set before first use.
     */
    val service: ResultHandler<Any> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ResultHandler<Any>>(
            ResultHandler::class,
            AutoReloadModuleList.navigationRouterKey
        ) { parametersOf(this, getArgs().currentBalance, getArgs().isOnBoardingFlow) }
    }

    /**
     * Arguments in order: enabled flag, balance, threshold list, reload-amount list. Both lists
     * are widened from Int to Long.
     */
    val viewModel: AutoReloadViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, AutoReloadViewModel::class) {
            parametersOf(
                getArgs().autoReloadEnabled,
                getArgs().currentBalance,
                resources.getIntArray(R.array.levelup_wallet_auto_reload_threshold_values).map { it.toLong() },
                resources.getIntArray(R.array.levelup_wallet_auto_reload_values).map { it.toLong() }
            )
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Carries the skip item, and it is only requested when onboarding.
        inflater.inflate(R.menu.levelup_wallet_onboarding_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binder lookup receives the balance and the onboarding flag.
        return inflateFragmentView(
            AutoReloadModuleList.viewBinderKey,
            inflater,
            container,
            arrayOf<Any>(getArgs().currentBalance,
            getArgs().isOnBoardingFlow)
        ) { holder: binder.ViewBinder ->
            if (getArgs().isOnBoardingFlow) {
                // The options menu appears only in the onboarding flow.
                setHasOptionsMenu(true)
            }

            holder.listener = AutoReloadClickListener(this@AutoReloadFragment) as app.ui.base2.EventListener2<Any?>

            // Observing with viewLifecycleOwner ends delivery when the view is destroyed.
            viewModel
                .viewStates
                .observe(
                    viewLifecycleOwner,
                    { viewState -> holder.bind(viewState) }
                )

            // The first navigation event resolves service if nothing has touched it yet.
            viewModel
                .navigationEvents
                .observe(
                    viewLifecycleOwner,
                    { destination ->
                        service.handle(destination)
                    }
                )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.levelup_wallet_skip) {
            // Skip ends with RESULT_OK and an empty Intent. Returning true consumes the click.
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
                resId = R.string.levelup_auto_reload_title,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            )
        )

        // Dialog events are shared through the activity's ViewModelProvider. Only an argument
        // equal to CloseEvent.instance triggers ConfirmAutoReload, and any other argument is
        // ignored.
        requireActivity()
            .run {
                ViewModelProvider(this)
                    .get(AlertDialogViewModel::class.java)
                    .showEvents
                    .observe(viewLifecycleOwner, { destination ->
                        if (destination.argument == ParcelableNavigationEvent.CloseEvent.instance) viewModel.handleViewEvent(AutoReloadViewEvent.ConfirmAutoReload)
                    })
            }
    }

    /**
     * A missing Bundle or entry throws IllegalArgumentException naming AutoReloadScreen.
     */
    private fun getArgs(): AutoReloadScreen {
        val args = arguments?.getParcelable<AutoReloadScreen>(NavigationArgs.navigationScreenKey)
        return args ?: throw NavigationArgs.newMissingArgumentException(AutoReloadScreen::class.java)
    }
}
