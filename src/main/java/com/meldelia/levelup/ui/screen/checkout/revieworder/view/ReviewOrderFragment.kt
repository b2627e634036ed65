/*
 * Hosts the order review step of checkout. It inflates a view holder bound to an action router,
 * renders the view states of ReviewOrderViewModel into it, and passes that model's navigation
 * events to a result handler taken from Koin. Results from the ready-time picker, the payment
 * sheet, the tip screen and the save flow come back as ReviewOrderViewEvents sent to the same view
 * model. A shared AlertDialogViewModel lets dialog events reach the same router.
 */
package com.meldelia.levelup.ui.screen.checkout.revieworder.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.alertdialog.AlertDialogViewModel
import app.analytics.AnalyticsBridge
import app.analytics.OrderReviewEvent
import text.TextStyle
import ui.checkout.ReviewOrderViewHolder
import app.ixletra.checkout.ReviewOrderViewEvent
import app.ixletra.checkout.ReviewOrderViewModel
import com.kurejuicebar.kurejuicebar.android.app.R
import app.navigation6.NavigationEvent
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.checkout.payment.views.TelteRexBottomSheetDialogFragment
import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList
import com.meldelia.levelup.ui.screen.readytimepicker.view.ReadyTimePickerBottomSheetDialogFragment
import app.fab.inflateFragmentView
import app.navigation.events.ResultHandler
import app.alertdialog.AlertDialogEvent
import app.navresult.NavigationResultReader
import app.navresult.TipResult
import app.feed.action.HomeAction
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import text.TextResource
import app.toolbar.setupToolbarTitle
import app.wallet2.RequestCodes
import java.util.Date

/** Screen for reviewing an order during checkout. */
@Injectable(moduleListClass = ReviewOrderModuleList::class)
class ReviewOrderFragment :
    Fragment(), TelteRexBottomSheetDialogFragment.DismissListener,
    ReadyTimePickerBottomSheetDialogFragment.TimeSelectionListener {

    /**
     * Scoped to the activity, so dialog events posted by other fragments of the same activity
     * arrive here too.
     */
    private val viewModel: AlertDialogViewModel by activityViewModels()

    /**
     * Resolved by Koin on first access, with this fragment as its parameter. The same router
     * instance is passed to the view holder and used for dialog actions.
     */
    private val actionRouter: ReviewOrderActionRouter by inject { parametersOf(this) }
    /**
     * Looked up under navigationRouterKey on first use, with no locking around that first read.
     * Here it is first read inside the navigation LiveData observer, which runs on the main
     * thread.
     */
    private val dependency: ResultHandler<NavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ResultHandler<NavigationEvent>>(ReviewOrderModuleList.navigationRouterKey) {
            parametersOf(this@ReviewOrderFragment)
        }
    }
    val presenter: ReviewOrderViewModel by viewModel()

    /**
     * Closing the payment bottom sheet asks the view model to reload, so the screen state is
     * rebuilt after the sheet goes away.
     */
    override fun onPickerDismissed() {
        presenter.sendEvent(ReviewOrderViewEvent.Refresh.INSTANCE)
    }

    override fun onTimeSelected(isAsap: Boolean, selectedDate: Date) {
        // ASAP is sent as a null ready time. A chosen time is sent as the Date's epoch value.
        if (isAsap) {
            presenter.sendEvent(ReviewOrderViewEvent.UpdateReadyTime(null))
        } else {
            val unixTimeInVelocitySeconds = selectedDate.time
            presenter.sendEvent(ReviewOrderViewEvent.UpdateReadyTime(unixTimeInVelocitySeconds))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled. Cancelled results and other request codes fall
        // through and send no event.
        when {
            resultCode == RESULT_OK && requestCode == TipResult.typeId -> {
                // If the intent is null or the read tip amount is null, nothing is sent.
                data?.let {
                    (NavigationResultReader.readResult(it, TipResult::class.java) as TipResult).amount?.let { newTipAmount ->
                        presenter.sendEvent(ReviewOrderViewEvent.UpdateTipDollars(newTipAmount))
                    }
                }
            }

            resultCode == RESULT_OK && requestCode == RequestCodes.saveRequestCode -> {
                presenter.sendEvent(ReviewOrderViewEvent.Refresh.INSTANCE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The action router is passed in when the binder is built. The block then sets the event
        // listener before starting both observers. All of them are tied to viewLifecycleOwner, so
        // they stop when the view is destroyed rather than when the fragment is.
        return inflateFragmentView(
            layout = ReviewOrderModuleList.viewBinder,
            inflater = inflater,
            container = container,
            params = arrayOf(actionRouter),
            block = { binder: ReviewOrderViewHolder ->
                binder.listener = ReviewOrderEventConsumer(this@ReviewOrderFragment)

                presenter.navigation.observe(
                    viewLifecycleOwner,
                    { dependency.handle(it) },
                )

                presenter.viewStates.observe(
                    viewLifecycleOwner,
                    { binder.render(it) },
                )
            },
        )
    }

    /**
     * Logged on every resume, so returning from the tip activity logs the review screen again.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsBridge.logScreen(OrderReviewEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_title_review_order,
                args = listOf(),
                style = TextStyle.DEFAULT,
            ),
        )
        // Only dialog arguments that are HomeActions are routed, with a null second argument. Any
        // other event is ignored.
        viewModel.showEvents.observe(
            viewLifecycleOwner,
            { event: AlertDialogEvent -> (event.argument as? HomeAction)?.let { actionRouter.route(it, null) } },
        )
    }
}
