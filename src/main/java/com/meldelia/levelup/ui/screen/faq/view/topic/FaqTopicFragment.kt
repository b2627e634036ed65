/*
 * Shows the FAQ topic screen: the view model comes from Koin, the view is inflated from the topic
 * module, and the binder forwards selections to a consumer holding this fragment. View state is
 * bound for as long as the view lifecycle lasts, and the toolbar title is set once the view
 * exists.
 */
package com.meldelia.levelup.ui.screen.faq.view.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList
import app.fab.inflateFragmentView
import faq3.FaqTopicViewModel
import text.TextStyle
import org.koin.androidx.viewmodel.ext.android.viewModel
import text.TextResource
import app.toolbar.setupToolbarTitle

@Injectable(moduleListClass = FaqModuleList::class)
class FaqTopicFragment : Fragment() {

    val viewModel: FaqTopicViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateFragmentView(
        FaqModuleList.topicModule,
        inflater,
        container
    ) { binder ->
        binder.listener = FaqTopicSelectionConsumer(this)
        // Observing with viewLifecycleOwner rather than the fragment avoids duplicate observers
        // when the view is destroyed and recreated.
        viewModel.viewState.observe(
            viewLifecycleOwner
        ) { viewState -> binder.bind(viewState) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarTitle(
            title = TextResource(
                resId = R.string.levelup_faq_title,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            )
        )
    }
}
