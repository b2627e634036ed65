/*
 * Shows the home screen and connects the HomeViewModel's three LiveData streams to the UI. The
 * view is inflated through the binder registered under viewBinderKey. Navigation results go to an
 * injected ResultHandler built with this fragment. View states are copied into the activity-wide
 * StateViewModel before being rendered, and banner states are rendered directly. On each resume,
 * and on the result of its own permission request, it dispatches a NoOpEvent to the presenter.
 */
package com.meldelia.levelup.ui.screen.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList
import app.fab.inflateFragmentView
import app.navigation.events.ResultHandler
import app.navigation2.NavigationAction
import home2.HomeEvent
import home2.HomeViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ordering.RequestCodes
import app.state2.StateViewModel

@Injectable(moduleListClass = HomeScreenModuleList::class)
class HomeFragment : Fragment() {

    /**
     * Scoped to this fragment, while the StateViewModel below is shared with the hosting activity
     * and its other fragments.
     */
    val presenter: HomeViewModel by viewModel()

    private val viewModel by activityViewModels<StateViewModel>()

    /**
     * Resolved lazily on first use, and parametersOf(this) hands this fragment to the Koin
     * definition as its parameter.
     */
    private val dependency: ResultHandler<NavigationAction> by inject(HomeScreenModuleList.eventConsumerKey) {
        parametersOf(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // added again on the next onCreateView without piling up.
        return inflateFragmentView(HomeScreenModuleList.viewBinderKey, inflater, container) { viewHolder ->
            viewHolder.listener = HomeSelectionConsumer(this)
            presenter.navigationState.observe(viewLifecycleOwner, { dependency.handle(it) })
            // The activity-wide state is updated before rendering, so other observers of that
            // state see each value the fragment renders.
            presenter.viewState.observe(viewLifecycleOwner, { viewModel.state.value = it; viewHolder.render(it) })
            presenter.appBannerState.observe(viewLifecycleOwner, viewHolder::render)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only this fragment's own request code is handled here; the grant results are not
            // checked, and the presenter just gets a NoOpEvent.
            permissionRequestCode -> presenter.dispatchEvent(HomeEvent.NoOpEvent.instance)
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, including after returning from another screen.
        presenter.dispatchEvent(HomeEvent.NoOpEvent.instance)
    }

    companion object {
        /**
         * Taken once when the companion is first initialized, so every HomeFragment instance
         * shares the same code.
         */
        val permissionRequestCode = RequestCodes.nextRequestCode()
    }
}
