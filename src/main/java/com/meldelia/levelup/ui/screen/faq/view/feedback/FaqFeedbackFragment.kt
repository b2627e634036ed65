/*
 * Shows the FAQ feedback screen, driven by a Destination read from the fragment arguments. The
 * same argument is read twice, once to create the view model and once to inflate the view, and
 * each read throws the missing-argument exception when it is absent. View state goes to the
 * binder, while navigation events and feedback-sent results from the activity-scoped dialog view
 * model both go to one ResultHandler.
 */
package com.meldelia.levelup.ui.screen.faq.view.feedback

import app.alertdialog.AlertDialogViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList
import app.fab.inflateFragmentView
import feedback.FeedbackViewModel
import text.TextStyle
import app.navigation.events.ResultHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screen.Destination
import app.screen.FaqFeedbackScreen
import app.screen.NavigationArgs
import support.contact.SupportFeedbackResult
import support.contact.SupportNavigationEvent
import text.TextResource
import app.toolbar.setupToolbarTitle

@Injectable(moduleListClass = FaqModuleList::class)
class FaqFeedbackFragment : Fragment() {

    /**
     * Resolved lazily through the feedback qualifier, with this fragment passed as the injection
     * parameter.
     */
    private val service: ResultHandler<SupportNavigationEvent> by inject(FaqModuleList.feedbackQualifier) {
        parametersOf(this)
    }

    // The view model is created with the destination passed in the fragment arguments.
    val presenter: FeedbackViewModel by viewModel {
        // Evaluated on first access of presenter; without the destination argument this throws
        // instead of creating the view model.
        parametersOf(
            arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                ?: throw NavigationArgs.newMissingArgumentException(FaqFeedbackScreen::class.java)
        )
    }

    /**
     * Scoped to the activity, so events posted by dialogs of the same activity reach this
     * fragment.
     */
    private val viewModel: AlertDialogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateFragmentView(
        FaqModuleList.feedbackModule,
        inflater,
        container,
        arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
            ?: throw NavigationArgs.newMissingArgumentException(FaqFeedbackScreen::class.java)
    ) { binder ->
        binder.listener = FaqFeedbackSubmitConsumer(this)
        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again each time the view is recreated.
        presenter.viewState.observe(viewLifecycleOwner) { viewState -> binder.bind(viewState) }
        presenter.navigationEvents.observe(viewLifecycleOwner) { destination ->
            service.handle(destination)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_faq_title,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            )
        )

        // Only FeedbackSent arguments are handled; the safe cast drops any other event, and its
        // isRoot flag is passed on unchanged.
        viewModel.showEvents.observe(viewLifecycleOwner) { event ->
            (event.argument as? SupportFeedbackResult.FeedbackSent)?.let { service.handle(SupportNavigationEvent.FeedbackSentEvent(it.isRoot)) }
        }
    }

    companion object {

        internal const val DEFAULT_INDEX = 0
    }
}
