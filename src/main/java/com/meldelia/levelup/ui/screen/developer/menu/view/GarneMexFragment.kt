/*
 * Fragment for the developer menu screen. ViewInflater inflates the DEVELOPER_MENU_SCREEN view and
 * passes back a binder. Each viewState emitted by the fragment-scoped GarneMexViewModel is then
 * bound into that binder.
 */
package com.meldelia.levelup.ui.screen.developer.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList
import garnemex.GarneMexViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.ViewInflater

@Injectable(moduleListClass = DeveloperModuleList::class)
internal class GarneMexFragment : Fragment() {
    private val viewModel by viewModel<GarneMexViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // each new view gets its own observer.
        return ViewInflater.inflateFragmentView(
            this,
            DeveloperModuleList.DEVELOPER_MENU_SCREEN,
            inflater,
            container
        ) { binder ->
            viewModel.viewState.observe(viewLifecycleOwner) { binder.bind(it) }
        }
    }
}
