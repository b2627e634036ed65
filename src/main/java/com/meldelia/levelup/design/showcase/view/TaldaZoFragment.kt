/*
 * Shows one design showcase screen. Its TaldaZoScreen argument supplies the exhibit type, which
 * Koin passes to a DesignShowcaseViewModel. The view model's states are rendered into the inflated
 * view through a ShowcaseStateObserver. On every start the fragment also writes the screen's title
 * into the host activity's collapsing toolbar.
 */
package com.meldelia.levelup.design.showcase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.design.showcase.viewmodel.DesignShowcaseViewModel
import app.fab.inflateFragmentView
import app.screen.TaldaZoScreen
import app.screen.NavigationArgs.navigationScreenKey as SCREEN_ARGUMENTS_KEY
import app.screen.Screen
import app.screen.NavigationArgs.newMissingArgumentException as missingScreenArguments
import app.showcase.ui.ShowcaseStateObserver
import text.TextStyle
import text.TextResource
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = TaldaZoModuleList::class)
class TaldaZoFragment : Fragment() {
    /**
     * Re-read from the fragment arguments on every access. A missing screen throws the
     * missing-argument exception, and a Screen of another type fails the cast with
     * ClassCastException.
     */
    val args: TaldaZoScreen
        get() {
            val screen: Screen? = arguments?.getParcelable(SCREEN_ARGUMENTS_KEY)
            if (screen == null) {
                throw missingScreenArguments(TaldaZoScreen::class.java)
            }
            return screen as TaldaZoScreen
        }

    /**
     * Created on first use, which reads args, so it must not be touched before the fragment's
     * arguments are set. The exhibit type is passed to the view model's definition as its
     * parameter.
     */
    private val viewModel: DesignShowcaseViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, DesignShowcaseViewModel::class) {
            org.koin.core.parameter.parametersOf(args.exhibitType)
        }
    }

    /**
     * The state observer is bound to viewLifecycleOwner, so it stops receiving states when the
     * view is destroyed, even if the fragment itself lives on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateFragmentView(
        fragment = this,
        viewBinderQualifier = TaldaZoModuleList.viewBinderQualifier,
        inflater = inflater,
        container = container,
        args = arrayOf<Any>(args)
    ) { viewBinder ->
        viewModel.states.observe(viewLifecycleOwner, ShowcaseStateObserver(viewBinder, 0))
    }

    override fun onStart() {
        super.onStart()

        val activity = requireActivity()

        val title = TextResource(
            resId = args.title,
            args = arrayOf<Any>().toList(),
            style = TextStyle.DEFAULT
        ).resolve(activity)

        // Uses a safe call: if the host activity has no collapsing toolbar, the title is resolved
        // but shown nowhere.
        activity.findViewById<CollapsingToolbarLayout>(R.id.toolbar_container)?.title = title
    }
}
