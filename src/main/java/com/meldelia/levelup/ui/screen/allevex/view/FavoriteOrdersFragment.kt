/*
 * Hosts the favorite orders screen: it inflates the view binder found under
 * FavoriteOrdersModuleList.viewBinderKey, hands view actions to a FavoriteOrdersActionConsumer
 * built around this fragment, and renders each view state the screen's view model emits. Step
 * selections and dismissal are not acted on here but written into a view model shared with the
 * activity, so whatever observes it there reacts to them.
 */
package com.meldelia.levelup.ui.screen.allevex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.fab.inflateFragmentView
import app.ordering.OrderingStepListener
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.allevex.di.FavoriteOrdersModuleList
import favorites.orders.FavoriteOrdersNavigationViewModel
import favorites.orders.FavoriteOrdersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The favorite orders sheet. The menu landing screen adds it with its class name as the fragment
 * tag, and saved state restores it by that name.
 */
@Injectable(moduleListClass = FavoriteOrdersModuleList::class)
class FavoriteOrdersFragment :
    Fragment(),
    OrderingStepListener {

    private val favoriteOrdersViewModel by viewModel<FavoriteOrdersViewModel>()
    /**
     * Scoped to the activity, so it outlives this fragment and carries its results to the activity
     * side.
     */
    private val sharedViewModel by activityViewModels<FavoriteOrdersNavigationViewModel>()

    /**
     * The screen's view model, for the view's event consumer.
     */
    fun currentViewModel(): FavoriteOrdersViewModel = favoriteOrdersViewModel

    override fun onStepSelected(step: Int) {
        sharedViewModel.resultCode.value = step
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflateFragmentView(
            FavoriteOrdersModuleList.viewBinderKey,
            inflater,
            container,
            arrayOf(this),
        ) { binder ->
            binder.listener = FavoriteOrdersActionConsumer(this)

            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binder never renders into a dead view.
            favoriteOrdersViewModel
                .viewStates
                .observe(viewLifecycleOwner) { binder.bind(it) }
        }
    }

    override fun onDismissed() {
        // Unit is a bare signal that the sheet was dismissed; it carries no data.
        sharedViewModel.navigationEvents.value = Unit
    }
}
