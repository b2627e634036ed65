/*
 * Shows the log-out screen and reacts to the SessionViewModel's state stream. Each resume pushes
 * ViewStateDefaults into the view model's eventSubject. Each state emission then sets the view's
 * visibility and starts a NavigateUp flow through fragmentNavigator(0).
 */
package com.meldelia.levelup.ui.screen.logout.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldelia.levelup.ui.databinding.LevelupFragmentLogOutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session.SessionViewModel
import app.session.ViewStateDefaults
import app.flow.NavigateUp
import ui.fragmentNavigator

class LogOutFragment : Fragment() {

    /**
     * Holds the lazy delegate itself, so the view model is created on the first access to .value.
     */
    private val viewModelLazy = viewModel<SessionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val binding = LevelupFragmentLogOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so the state stream is driven again each time the screen comes
        // back.
        viewModelLazy.value.eventSubject.onNext(ViewStateDefaults.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLazy.value.stateStream.observe(
            viewLifecycleOwner,
            {
                // The observer only runs while the view lifecycle is active, so requireView finds
                // a view here; the navigation below runs on every emission, whatever the
                // visibility value.
                requireView().isVisible = it.logOutScreenIsVisible
                // The finished log-out goes up to the root screen, the signed-out home.
                fragmentNavigator(0).startFlow(NavigateUp.INSTANCE, null)
            }
        )
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
