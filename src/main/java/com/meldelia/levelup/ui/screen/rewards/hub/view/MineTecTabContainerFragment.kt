/*
 * Shows the rewards hub tab container and its toolbar menu. A Koin view model scoped to this
 * fragment emits view states, which are copied into the activity-scoped RewardsHubStateHolder and
 * drawn from there by the binder. Binder events either start sign-up or go into the session view
 * model. The settings and info menu items start flows, or navigate through the router resolved in
 * onCreateView.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import binder.ScreenBinder
import com.kurejuicebar.kurejuicebar.android.app.R
import androidx.lifecycle.Observer
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.ui.base2.EventListener2
import rewardshub.SessionState
import destinations.LegacySettingsFlow as FallbackSettingsDestination
import flow.SettingsFlow as SettingsDestination
import app.di.ViewInflater
import app.navigation.events.ResultHandler
import rewardshub.RewardsHubSessionViewModel
import rewardshub.RewardsHubStateHolder
import rewards.navigation.RewardsNavigationEvent
import app.screen.Destination
import app.screen.MineTecTabContainerScreen
import app.screen.NavigationArgs
import toolbar.setupToolbar
import ui.Navigators
import app.flow.SignUpFlow
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(RewardsModuleList::class)
public class MineTecTabContainerFragment : Fragment() {

    /**
     * Read afresh from the fragment arguments on every access. A missing entry throws the
     * NavigationArgs exception, and a Destination of any other type fails the cast.
     */
    val args: MineTecTabContainerScreen
        get() {
            val parcelable = arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                ?: throw NavigationArgs.newMissingArgumentException(MineTecTabContainerScreen::class.java)
            return parcelable as MineTecTabContainerScreen
        }

    lateinit var navigationRouter: ResultHandler<RewardsNavigationEvent>

    /**
     * Activity-scoped, so MyRewardsTabFragment in the same activity gets this same holder
     * instance.
     */
    private val viewModel: RewardsHubStateHolder by activityViewModels()

    val containerViewModel: RewardsHubSessionViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, RewardsHubSessionViewModel::class, null)
    }

    lateinit var optionsMenu: Menu

    /**
     * Copied from rewardsInfoUrl on each view state. It stays null until the first state arrives,
     * and until then the info item does nothing.
     */
    var infoId: String? = null

    /**
     * True opens SettingsDestination and false opens FallbackSettingsDestination when the settings
     * item is tapped.
     */
    var settingsEnabled: Boolean = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.levelup_rewards_hub_menu, menu)
        optionsMenu = menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewInflater.inflateFragmentView(
        this,
        RewardsModuleList.mineTecViewBinderQualifier,
        inflater,
        container,
        arrayOf<Any>(args.fromContentFeed)
    ) { binder: ScreenBinder ->

        // The signed-out empty state's link (SessionState.Idle, InitialViewState) opens the
        // registration flow.
        binder.listener = EventListener2<Any?> { if (it is SessionState.Idle) Navigators.find(this, 0).startFlow(SignUpFlow, null) else containerViewModel.sessionStatus.onNext(it as SessionState) }

        // Reassigned on every onCreateView, with this fragment as the Koin parameter. The cast
        // only narrows the generic type and is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        navigationRouter = get<ResultHandler<*>>(
            RewardsModuleList.mineTecNavigationRouterQualifier,
            { parametersOf(this) }
        ) as ResultHandler<RewardsNavigationEvent>

        // Each state updates infoId first, then replaces the shared holder's value, which the
        // observer below passes to the binder.
        containerViewModel.viewStates.observe(viewLifecycleOwner, Observer { infoId = it.rewardsInfoUrl; viewModel.states.value = it })

        viewModel.states.observe(viewLifecycleOwner, Observer { binder.update(it) })

        // Without this call onCreateOptionsMenu is not invoked, so the menu is never inflated.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.levelup_rewards_settings -> {
                if (settingsEnabled) {
                    Navigators.find(this, 0).startFlow(SettingsDestination, null)
                } else {
                    Navigators.find(this, 0).startFlow(FallbackSettingsDestination, null)
                }
                true
            }
            R.id.levelup_rewards_info -> {
                // When infoId is null, navigation is skipped, but the click is still reported as
                // handled.
                infoId?.let {
                    navigationRouter.handle(RewardsNavigationEvent.OpenWeb(it))
                }
                true
            }
            else -> {
                // Not recognized menu item clicked
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A back arrow appears only when the screen was not opened from the content feed. Opened
        // from the feed, the toolbar has no navigation icon.
        setupToolbar(
            navigationIcon = if (!args.fromContentFeed) R.drawable.levelup_toolbar_back_arrow
            else null
        )
    }
}
