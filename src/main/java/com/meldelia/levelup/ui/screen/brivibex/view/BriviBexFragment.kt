/*
 * Renders loyalty details from BriviBexViewModel's view state and offers an info menu item that
 * appears only when the state carries a rewards URL. Each state update stores the URL and title,
 * shows or hides that item and re-renders the view holder. Selecting the item sends an InfoClicked
 * event through the navigation router, which Koin resolves in onViewCreated. The menu is captured
 * in onCreateOptionsMenu so that later state updates can reach it.
 */
package com.meldelia.levelup.ui.screen.brivibex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fab.inflateFragmentView

import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList
import app.util.ContextExtensions.withToolbarAttributes as updateMenuItem
import org.koin.android.ext.android.getKoin as viewModelResolver
import loyalty.LoyaltyNavigationEvent
import app.rewards7.BriviBexViewModel
import app.navigation.events.ResultHandler
import app.toolbar.ToolbarMenuItemUpdater
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A fragment that shows loyalty details.
 */
@Injectable(
    moduleListClass = BriviBexModuleList::class
)
class BriviBexFragment : Fragment() {
    /**
     * The view model is resolved on first access, which happens in onCreateView, and the
     * synchronized lazy returns the same view model on every later read.
     */
    @JvmField val lazyCart = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, BriviBexViewModel::class, null)
    }

    var infoUrl: String? = null

    /**
     * This is assigned in onViewCreated with this fragment as the Koin parameter, and reading it
     * before then throws.
     */
    lateinit var navigationRouter: ResultHandler<LoyaltyNavigationEvent>

    var optionsMenu: Menu? = null

    var infoTitle: String? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.levelup_rewards_loyalty_menu, menu)

        // The menu is kept so that state updates arriving after menu creation can show or hide the
        // info item. Until then it is null and those updates skip the item.
        this.optionsMenu = menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateFragmentView(
        layout = BriviBexModuleList.viewBinderKey,
        inflater = inflater,
        container = container
    ) { viewHolder ->
        viewHolder.listener = BriviBexActionConsumer(this)
        val cartData = lazyCart.value.viewState
        cartData.observe(viewLifecycleOwner) { state ->
            infoTitle = state?.rewardsInfoDescription
            infoUrl = state?.rewardsUrl
            // The info item is hidden whenever the latest state has no URL, so a URL from an
            // earlier state is not offered.
            optionsMenu?.findItem(R.id.levelup_rewards_info)?.isVisible = infoUrl != null
            viewHolder.render(state)
        }
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.levelup_rewards_info -> {
            infoUrl?.also { infoUrl ->
                navigationRouter.handle(LoyaltyNavigationEvent.InfoClicked(infoUrl, infoTitle))
            }
            // The click is reported as handled even when no URL is set, and in that case no event
            // is sent.
            true
        }
        else ->
            super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            val context = requireContext()
            // Items without an icon are left unchanged. Each item with an icon is passed to the
            // toolbar updater with this fragment's context, and requireContext throws if the
            // fragment is not attached.
            menuItem.icon?.also { drawable ->
                updateMenuItem(
                    context,
                    ToolbarMenuItemUpdater(
                        context,
                        drawable,
                        menuItem
                    )
                )
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        navigationRouter = viewModelResolver().get(
            ResultHandler::class,
            BriviBexModuleList.navigationRouterKey
        ) { org.koin.core.parameter.parametersOf(this) } as ResultHandler<LoyaltyNavigationEvent>
    }
}
