/*
 * Lists the available rewards. Screen arguments supply a fromContentFeed flag, which is passed to
 * the view binder and decides how the toolbar is set up. Clicks are forwarded as
 * RewardsAvailableEvents to the view model. Its navigation events go to an injected result
 * handler, and its view states go to the binder's update. Returning from the detail screen, or a
 * successful promo code result, re-initialises the list. The settings menu item starts one of two
 * settings flows, chosen by showSettings.
 */
package com.meldelia.levelup.ui.screen.rewards.view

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
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList
import flow.SettingsFlow as RewardsSettingsFlow
import destinations.LegacySettingsFlow as SettingsFlow
import app.ui.base2.EventListener2
import app.navigation.events.ResultHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navresult.PromoCodeResult
import rewards2.RewardsAvailableEvent
import rewards2.RewardsAvailableViewModel
import navigation7.NavigationRequestCodes
import navigation7.RewardsNavigationEvent
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.RewardsAvailableScreen
import toolbar.setupToolbar
import ui.lazyFragmentViewModel
import app.fab.inflateFragmentView

@Injectable(moduleListClass = RewardsModuleList::class)
class RewardsAvailableFragment : Fragment() {

    companion object {
        /**
         * This is passed to lazyFragmentViewModel when the settings flow is started.
         */
        const val REQUEST_CODE = 0
    }

    /**
     * The rewards args.
     */
    private val rewardArgs: RewardsAvailableScreen
        get() {
            // The getter re-reads the arguments on every access, with no caching. It throws when
            // the screen key is missing, and the cast fails if the Destination is another type.
            val parcelable: Destination? = arguments?.getParcelable(NavigationArgs.navigationScreenKey)
            if (parcelable == null) {
                throw NavigationArgs.newMissingArgumentException(RewardsAvailableScreen::class.java)
            }
            return parcelable as RewardsAvailableScreen
        }

    /**
     * The main view model used in this screen.
     */
    val viewModel: RewardsAvailableViewModel by viewModel()

    /**
     * The [ResultHandler] that handles this screen's navigation events.
     */
    private val eventBus: ResultHandler<RewardsNavigationEvent> by inject(
        qualifier = RewardsModuleList.rewardListNavigationRouterQualifier
    ) { parametersOf(this@RewardsAvailableFragment) }

    /**
     * Chooses which settings flow the settings menu item opens.
     */
    var showSettings = true

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int ,
        resultCode: Int ,
        data: Intent?
    ) {
        // A detail result reloads the list whatever its result code. A promo code result counts
        // only with RESULT_OK; a cancelled one falls through to the default handler.
        when {
            requestCode == NavigationRequestCodes.requestCodeDetail -> {
                viewModel.dispatch(RewardsAvailableEvent.Init.INSTANCE)
            }
            requestCode == PromoCodeResult.typeId && resultCode == Activity.RESULT_OK -> {
                // The promo-added event is sent to the navigation handler before the list is
                // reloaded with Init.
                eventBus.handle(RewardsNavigationEvent.PromoCodeAddedEvent.INSTANCE)
                // Result of promo code entry flow
                viewModel.dispatch(RewardsAvailableEvent.Init.INSTANCE)
            }
            else -> {
                super.onActivityResult(requestCode , resultCode , data)
            }
        }
    }


    override fun onCreateOptionsMenu(
        menu: Menu ,
        inflater: MenuInflater
    ) {
        // This menu is only requested because setHasOptionsMenu(true) is called while the view is
        // created.
        inflater.inflate(R.menu.levelup_rewards_menu , menu)
        super.onCreateOptionsMenu(menu , inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater ,
        container: ViewGroup? ,
        savedInstanceState: Bundle?
    ): View? {
        // The screen's fromContentFeed flag is the only argument given to the view binder.
        return inflateFragmentView(
            qualifier = RewardsModuleList.rewardsAvailableViewBinderQualifier ,
            inflater = inflater ,
            container = container ,
            args = arrayOf<Any>(this.rewardArgs.fromContentFeed)
        ) {
            // Assigns click listeners to the views.
            this.listener = EventListener2<Any?> { viewModel.dispatch(it as RewardsAvailableEvent) }

            // Navigation events go to eventBus and view states go to the binder's update. Both
            // observers follow the view lifecycle, so they are added afresh whenever the view is
            // recreated.
            viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
                eventBus.handle(event)
            }
            viewModel.viewStates.observe(viewLifecycleOwner ,
                                         this::update)

            // Enabling the options menu here is what makes onCreateOptionsMenu and
            // onOptionsItemSelected get called for this fragment.
            setHasOptionsMenu(true)
        }


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.levelup_rewards_settings -> {
                // When showSettings is true (the default), the aliased flow.SettingsFlow opens.
                // When it is false, the legacy settings flow opens. Returning true marks the
                // settings item as handled.
                val flow = if (showSettings) {
                    RewardsSettingsFlow
                } else {
                    SettingsFlow
                }
                // Inform the container to show the settings.
                lazyFragmentViewModel(this, REQUEST_CODE).startFlow(flow, null)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(
        view: View ,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A list opened from the content feed sets up its toolbar with showUpAsBack turned off.
        // Every other entry point uses the default toolbar setup.
        if (rewardArgs.fromContentFeed) {
            setupToolbar(showUpAsBack = false)
        } else {
            setupToolbar()
        }
    }


}
