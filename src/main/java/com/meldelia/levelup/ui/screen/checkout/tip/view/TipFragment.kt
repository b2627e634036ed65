/*
 * Shows the tip selection screen. It requires the Destination passed in its arguments, hands it to
 * the view binder found under VIEW_BINDER_KEY, and registers a back-press callback for the
 * lifetime of its view. A navigation result handler is resolved lazily from Koin with this
 * fragment as its parameter. That handler is exposed as an internal field, so code in the same
 * module can reach it.
 */
package com.meldelia.levelup.ui.screen.checkout.tip.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import text.TextStyle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.checkout.tip.di.TipModuleList
import app.fab.inflateFragmentView
import app.navigation.events.ResultHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.TipScreen
import text.TextResource
import app.toolbar.setupToolbarTitle

/**
 * Tip selection screen of the checkout.
 */
@Injectable(moduleListClass = TipModuleList::class)
internal class TipFragment : Fragment() {

    /**
     * Resolved on the first read of value, under NAVIGATION_ROUTER_KEY, with no locking around
     * that first read.
     */
    @JvmField internal val dependency: Lazy<ResultHandler<Any>> = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ResultHandler<Any>>(TipModuleList.NAVIGATION_ROUTER_KEY) {
            parametersOf(this@TipFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateFragmentView(
            layout = TipModuleList.VIEW_BINDER_KEY,
            inflater = inflater,
            container = container,
            params = arrayOf(
                arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                    ?: throw NavigationArgs.newMissingArgumentException(TipScreen::class.java),
            ),
            block = {
                requireActivity().onBackPressedDispatcher
                    .addCallback(viewLifecycleOwner, TipBackPressedCallback(this@TipFragment))
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_title_tip,
                args = listOf(),
                style = TextStyle.DEFAULT,
            ),
        )
    }
}
