/*
 * Fragment for the diagnostic menu screen. ViewInflater.inflateFragmentDefault builds the whole
 * view from the DIAGNOSTIC_MENU_SCREEN entry, and the fragment holds no view model or state of its
 * own.
 */
package com.meldelia.levelup.ui.screen.developer.diagnostic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList
import app.di.ViewInflater

@Injectable(moduleListClass = DeveloperModuleList::class)
internal class DiagnosticMenuFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ViewInflater.inflateFragmentDefault(
            this,
            DeveloperModuleList.DIAGNOSTIC_MENU_SCREEN,
            inflater,
            container
        )
    }
}
