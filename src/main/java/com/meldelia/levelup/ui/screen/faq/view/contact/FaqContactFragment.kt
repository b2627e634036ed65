/*
 * Shows the FAQ contact screen. Its Koin view model is created from the FAQ entry carried in the
 * fragment's navigation arguments, and its view is inflated through the binder keyed by
 * FaqModuleList.contactViewBinder. The toolbar title is set once the view exists.
 */
package com.meldelia.levelup.ui.screen.faq.view.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList
import app.fab.inflateFragmentView
import app.faq3.FaqContactViewModel
import app.screen.Destination
import app.screen.FaqContactScreen
import app.screen.NavigationArgs
import text.TextResource
import text.TextStyle
import app.toolbar.setupToolbarTitle
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = FaqModuleList::class)
class FaqContactFragment : Fragment() {

    private val viewModel: FaqContactViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, FaqContactViewModel::class) {
            // The view model is created with the FAQ entry of this screen's arguments.
            val screen = arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                ?: throw NavigationArgs.newMissingArgumentException(FaqContactScreen::class.java)
            // A missing argument throws the exception built by NavigationArgs, and a Destination
            // of another type fails this cast. Both happen on the first use of viewModel, and the
            // only use shown is in the binder callback given in onCreateView.
            org.koin.core.parameter.parametersOf((screen as FaqContactScreen).faq)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // viewLifecycleOwner ties the state observer to this view instance. The observer is
        // removed when the view is destroyed, so a recreated view gets its own single observer.
        return inflateFragmentView(
            layout = FaqModuleList.contactViewBinder,
            inflater = inflater,
            container = container,
        ) { binder ->
            viewModel.viewStates.observe(viewLifecycleOwner) { viewState -> binder.bind(viewState) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is the FAQ string resource with no format arguments and the default style.
        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_faq_title,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT,
            ),
        )
    }
}
