package com.meldelia.levelup.ui.screen.contentfeed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bottomnav.BottomNavigationSource
import app.callbacks2.DispatchCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.net.api.DispatchingHandler
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.databinding.LevelupFragmentContentFeedBinding
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList
import contentfeed.ui.ContentFeedBottomNav
import app.dispatch.SwitchingHandler
import app.flow.NavDestination
import rewards.home.HomeViewModel
import rewards.home.RefreshEvent
import app.levelup.DispatchingCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.screen.ContentFeedContainerScreen
import app.screen.Destination
import app.screen.NavigationArgs

/**
 * Container [Fragment] that hosts the bottom navigation and the individual feed
 * selections.
 */
@Injectable(
    moduleListClass = ContentFeedModuleList::class
)
class ContentFeedContainerFragment : Fragment() {

    /**
     * The binding is tied to the view lifecycle and is valid only between onCreateView and the
     * destruction of that view.
     */
    private var binding: LevelupFragmentContentFeedBinding by viewLifecycleObserver(this)

    private val bottomNavigationView: BottomNavigationView
        get() = binding.levelupContentFeedBottomNavigation

    /**
     * The parameters block reads bottomNavigationView, so viewModel must not be read before
     * onCreateView has set the binding. It throws if the arguments lack the destination, and the
     * casts throw ClassCastException unless the destination is a ContentFeedContainerScreen.
     */
    private val viewModelLazy = inject<ContentFeedBottomNav> {
        val navigationView = bottomNavigationView

        val screen = arguments
            ?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
            ?: throw NavigationArgs.missingArgumentException(ContentFeedContainerScreen::class.java)

        val showRewardsStore = (screen as ContentFeedContainerScreen).showRewardsStore

        val destination = arguments
            ?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
            ?: throw NavigationArgs.missingArgumentException(ContentFeedContainerScreen::class.java)

        val contentDestination = (destination as ContentFeedContainerScreen).initialTab

        parametersOf(
            this,
            navigationView,
            showRewardsStore,
            contentDestination
        )
    }

    private val viewModel: ContentFeedBottomNav
        get() = viewModelLazy.value

    private val menuItemsLazy = inject<BottomNavigationSource>(
        qualifier = ContentFeedModuleList.optionsQualifier
    )

    /*
    We use the activity scope here.
     */
    private val feedViewModelLazy = sharedViewModel<HomeViewModel>()

    private val feedViewModel: HomeViewModel
        get() = feedViewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LevelupFragmentContentFeedBinding.inflate(
            inflater,
            /* container         = */ container,
            /* attachToParent    = */ false,
        )
        return binding.root
    }

    /*
     * Requests a refresh of the feed each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        feedViewModel.refreshSubject.onNext(
            RefreshEvent.RefreshRequested
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            /* view               = */ view,
            /* savedInstanceState = */ savedInstanceState,
        )

        val menu = bottomNavigationView.menu
        // Clearing first removes any items the layout's menu already holds, so the menu shows only
        // the items from the source.
        menu.clear()

        val menuItems = menuItemsLazy.value

        for (item in menuItems.getItems()) {
            // With order Menu.NONE, items appear in the order getItems returns them.
            val menuItem = menu
                .add(
                    /* groupId    = */ Menu.NONE,
                    /* itemId     = */ item.itemId,
                    /* order      = */ Menu.NONE,
                    /* title      = */ item.titleRes,
                )
            menuItem.setIcon(item.iconRes)
        }

        // The initial tab is applied only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) {
            val contentFeedBottomNav = viewModel

            // This when has no else branch, so a new NavDestination subtype fails to compile until
            // it is mapped to a menu item.
            val menuItemId = when (contentFeedBottomNav.initialTab) {
                is NavDestination.HomeDestination ->
                    R.id.levelup_content_feed_bottom_navigation_action_home

                is NavDestination.OrderDestination ->
                    R.id.levelup_content_feed_bottom_navigation_action_order

                is NavDestination.PayDestination ->
                    R.id.levelup_content_feed_bottom_navigation_action_pay

                is NavDestination.RewardsDestination ->
                    R.id.levelup_content_feed_bottom_navigation_action_rewards

                is NavDestination.WebViewMenuDestination ->
                    R.id.levelup_content_feed_bottom_navigation_action_web_view_menu
            }

            // The selection listeners are not registered yet, so setting selectedItemId dispatches
            // nothing; the explicit onMenuItemSelected call below performs the navigation.
            contentFeedBottomNav.bottomNavigationView.selectedItemId = menuItemId

            contentFeedBottomNav.onMenuItemSelected(
                /* menuItemId = */ menuItemId,
                /* ignoreChildNavRoute = */ true,
            )
        }

        /*
         * Register the feed view model view state observers:
         */
        feedViewModel.viewState.observe(
            /* owner    = */ viewLifecycleOwner,
            /* observer = */ SwitchingHandler(this, 14)
        )

        feedViewModel.navigationState.observe(
            /* owner    = */ viewLifecycleOwner,
            /* observer = */ DispatchCallback(this, 13)
        )

        /*
         * Wire up bottom navigation interactions:
         */
        bottomNavigationView.setOnItemSelectedListener(
            /* listener = */ DispatchingHandler(this, 13)
        )

        // Selecting the already-selected tab goes to this separate listener, not the item-selected
        // one.
        bottomNavigationView.setOnItemReselectedListener(
            /* listener = */ DispatchingCallback(this, 11)
        )
    }
}
