/*
 * Shows the modular home screen by inflating the binder registered under
 * HomeScreenModuleList.modularViewBinder and rendering each state from an activity-scoped
 * StateViewModel into it. Because the view model belongs to the activity, its state outlives this
 * fragment's views and any fragment of the same activity asking for it gets the same instance.
 */
package com.meldelia.levelup.ui.screen.home.modular.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.fab.inflateFragmentView
import app.state2.StateViewModel
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList

@Injectable(moduleListClass = HomeScreenModuleList::class)
class HomeScreenModularFragment : Fragment() {
    private val viewModel by activityViewModels<StateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflateFragmentView(
            HomeScreenModuleList.modularViewBinder,
            inflater,
            container,
            emptyArray(),
        ) { binder ->
            viewModel
                .state
                .observe(viewLifecycleOwner) { binder.render(it) }
        }
    }
}
