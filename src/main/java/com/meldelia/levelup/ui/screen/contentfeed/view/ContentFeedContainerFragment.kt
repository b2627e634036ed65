/*
 * Hosts the feed's bottom navigation. It fills the BottomNavigationView from an injected
 * BottomNavigationSource, and on first creation it selects the tab named by the
 * ContentFeedContainerScreen argument. Tab handling is delegated to a ContentFeedBottomNav, built
 * from this fragment, the view, and the screen's showRewardsStore and initialTab. An
 * activity-shared HomeViewModel drives the rewards badge and the dismiss-to-root event, and it
 * gets a refresh request on each resume. ContentFeedBottomNav holds the view, so its lazy is
 * replaced whenever the view is destroyed.
 */
package com.meldelia.levelup.ui.screen.contentfeed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bottomnav.BottomNavigationSource
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kurejuicebar.kurejuicebar.android.app.R
import contentfeed.ui.ContentFeedViewState
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.databinding.LevelupFragmentContentFeedBinding
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList
import contentfeed.ui.ContentFeedBottomNav
import rewards.home.RewardsNavigation
import app.flow.NavDestination
import rewards.home.HomeViewModel
import rewards.home.RefreshEvent
import android.content.Intent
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
     * The binding is assigned in onCreateView, and bottomNavigationView reads through it, so
     * neither is usable before the view exists.
     */
    private var binding: LevelupFragmentContentFeedBinding by viewLifecycleObserver()

    private val bottomNavigationView: BottomNavigationView
        get() = binding.bottomNavigation

    /**
     * This is a var so that onDestroyView can swap in a fresh, unresolved lazy. The next access
     * then builds a ContentFeedBottomNav bound to the new BottomNavigationView.
     */
    private var viewModelLazy = newViewModelLazy()

    /**
     * The parameter block runs at resolution, so the view and arguments are read on the first
     * access of viewModel, which must come after the binding is set. A missing argument throws,
     * and a Destination of another type fails the cast.
     */
    private fun newViewModelLazy() = inject<ContentFeedBottomNav> {
        val navigationView = bottomNavigationView

        val screen = arguments
            ?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
            ?: throw NavigationArgs.newMissingArgumentException(ContentFeedContainerScreen::class.java)

        val showRewardsStore = (screen as ContentFeedContainerScreen).showRewardsStore

        // This reads the same key again, so it yields the same destination object as screen.
        val destination = arguments
            ?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
            ?: throw NavigationArgs.newMissingArgumentException(ContentFeedContainerScreen::class.java)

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

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the old lazy would keep a ContentFeedBottomNav that points at the
        // destroyed view's navigation bar.
        viewModelLazy = newViewModelLazy()
    }

    /*
     * Requests a refresh of the feed each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // The request is pushed into the shared view model's subject, which is seen by every
        // subscriber in the activity scope.
        feedViewModel.refreshSubject.onNext(
            RefreshEvent.RefreshRequested.instance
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
        // Any items already in the menu are dropped, so only the source's items remain, in the
        // order getItems returns them, because every item gets order Menu.NONE.
        menu.clear()

        val menuItems = menuItemsLazy.value

        for (item in menuItems.getItems()) {
            val menuItem = menu
                .add(
                    /* groupId    = */ Menu.NONE,
                    /* itemId     = */ item.itemId,
                    /* order      = */ Menu.NONE,
                    /* title      = */ item.titleRes,
                )
            menuItem.setIcon(item.iconRes)
        }

        // This is skipped when state is being restored, so the initial tab is applied only on
        // first creation.
        if (savedInstanceState == null) {
            val contentFeedBottomNav = viewModel

            // Each destination maps to its menu item, so PayDestination yields the pay action id.
            // Any other subtype throws.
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

                else -> throw NoWhenBranchMatchedException()
            }

            // This runs before the listeners below are registered, so setting the selection does
            // not route through them. The selection is instead forwarded directly, with true as
            // the second argument.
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
            /* observer = */ Observer<ContentFeedViewState> { state ->
                // The rewards tab shows the unviewed rewards count as its badge.
                val badge = bottomNavigationView.getOrCreateBadge(R.id.levelup_content_feed_bottom_navigation_action_rewards)
                // The count and the visibility come from separate state fields, so the badge can
                // hold a number while it is hidden.
                badge.number = state.rewardsCount
                badge.isVisible = state.showRewardsBadge
            }
        )

        feedViewModel.navigationState.observe(
            /* owner    = */ viewLifecycleOwner,
            /* observer = */ Observer<RewardsNavigation> { event ->
                // Dismiss opens the app's root screen in a new task; any other event is ignored.
                if (event == RewardsNavigation.DismissNavigation.instance) {
                    // These flags clear the current task, so the root screen starts a fresh task.
                    startActivity(viewModel.navigator.createRootIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            }
        )

        /*
         * Wire up bottom navigation interactions:
         */
        bottomNavigationView.setOnItemSelectedListener(
            /* listener = */ { item ->
                viewModel.onMenuItemSelected(item.itemId, false)
                // Returning true keeps the tapped item shown as selected.
                true
            }
        )

        bottomNavigationView.setOnItemReselectedListener(
            /* listener = */ { item ->
                // The tab's root screen is opened again, without logging a selection.
                viewModel.onMenuItemSelected(item.itemId, true)
            }
        )
    }
}
