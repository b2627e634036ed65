/*
 * Opens the online menu as a web page. The fragment inflates a plain layout and, on first
 * creation, asks its view model to load. When a view state arrives, it navigates its own container
 * to a WebViewScreen built from that state. The restored flag means only the first view state
 * opens the page.
 */
package com.meldelia.levelup.ui.screen.onlinemenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.onlinemenu.di.OnlineMenuModuleList
import app.menu.online.OnlineMenuViewState
import app.navigation.navigator.FragmentNavigator
import app.screen.WebViewScreen
import ui.lazyFragmentViewModel
import events.MenuViewEvent
import app.menu.online.OnlineMenuViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = OnlineMenuModuleList::class)
public class OnlineMenuFragment : Fragment() {

    /**
     * Owned by this fragment rather than the activity, so the loaded state lives as long as this
     * screen.
     */
    val viewModelLazy: OnlineMenuViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, OnlineMenuViewModel::class, null)
    }

    /**
     * Set on the first showMenu call, so later view states do not open the page again. It is not
     * written to saved state.
     */
    var restored: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.levelup_fragment_online_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation the fragment neither observes nor sends LOAD again, so no new view state
        // can trigger navigation.
        if (savedInstanceState == null) {
            viewModelLazy.viewStateStream.observe(viewLifecycleOwner, ::showMenu)
            viewModelLazy.eventSubject.onNext(MenuViewEvent.LOAD)
        }
    }

    /**
     * Opens the menu page from the app constants in this fragment's container, once: coming back
     * to this screen does not open it again. Inside the content feed's menu tab, which has its own
     * toolbar, the page shows none.
     */
    private fun showMenu(viewState: OnlineMenuViewState) {
        if (restored) return
        restored = true
        // The navigator is keyed by this fragment's own container id, so the web page replaces
        // content within it.
        val navigator = lazyFragmentViewModel(this, id) as FragmentNavigator
        // A null menuUrl becomes an empty string.
        navigator.navigateWithDefaultOptions(
            WebViewScreen(null, true, viewState.constants.menuUrl.orEmpty(), !viewState.isContentFeedWebViewMenu, false, getString(R.string.levelup_title_menu), false)
        )
    }

    public companion object {

        public const val DEFAULT_FLAG: Int = 0
    }
}
