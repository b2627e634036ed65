/*
 * Fragment that resolves the launching activity's intent into a deep link and hands the result on
 * for navigation. The resolver's output becomes the parameter of DeepLinkViewModel. That view
 * model's state is forwarded to a ResultHandler found under DeepLinkModuleList's navigation router
 * qualifier. All three are lazy: reading the state in onViewCreated resolves the intent, and the
 * handler is created on the first emitted state.
 */
package com.meldelia.levelup.ui.screen.deeplink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.deeplink.di.DeepLinkModuleList
import org.koin.android.ext.android.getDefaultScope
import deeplink.DeepLinkResolver
import app.ixletra.deeplink.DeepLinkViewModel
import app.deeplink.DeepLinkNavigationEvent
import app.navigation.events.ResultHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves the deep link of the launching intent and observes the resulting state.
 */
@Injectable(moduleListClass = DeepLinkModuleList::class)
class DeepLinkFragment : Fragment() {
    /**
     * This holds the navigation router, not a view model. The router takes the hosting activity as
     * a parameter, so it must not be touched before the fragment is attached.
     */
    private val viewModel: ResultHandler<DeepLinkNavigationEvent> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get(ResultHandler::class, DeepLinkModuleList.navigationRouterQualifier) {
            org.koin.core.parameter.parametersOf(requireActivity())
        } as ResultHandler<DeepLinkNavigationEvent>
    }

    private val resolver: DeepLinkResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The resolver is taken from the fragment's default Koin scope, with no qualifier and no
        // parameters.
        getDefaultScope().get(DeepLinkResolver::class, null, null) as DeepLinkResolver
    }
    /**
     * The activity intent is resolved only when the view model's parameters are built. These
     * parameters matter only when a new view model instance is created.
     */
    private val fragmentViewModel: DeepLinkViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, DeepLinkViewModel::class) {
            org.koin.core.parameter.parametersOf(
                resolver.resolve(
                    requireActivity().intent
                )
            )
        } as DeepLinkViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.levelup_fragment_deep_link,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every state emitted while the view exists goes to the router's handle. Because it
        // observes viewLifecycleOwner, the observer is dropped together with the view.
        fragmentViewModel.state.observe(
            viewLifecycleOwner,
            { viewModel.handle(it) }
        )
    }

    companion object {
        const val ZERO = 0
    }
}
