/*
 * Runs the order review screen. onCreate inflates the binding, hides the submit button, wires the
 * recycler to an ItemAdapter and starts watching the IxleTraViewModel setup state. When that state
 * is neither a failure nor Loading, the ReviewOrderViewModel is bound: its view states fill the
 * adapter, and its navigation events go through the ResultHandler. Results from the tip dialog,
 * the ready-time sheet and started activities are all turned into ViewEvents for the view model.
 * onActivityResult first maps each request and result code pair to an ActivityResult case, then
 * acts on that case.
 */
package com.meldelia.levelup.ui.screen.revieworder

import app.analytics.AnalyticsBridge
import app.analytics.OrderReviewEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout2.LocationLookup
import app.checkout2.UserStateProvider
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.net.api.ApiException
import com.meldelia.levelup.di.UiModuleList
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.databinding.LevelupFragmentIxleTraReviewOrderBinding
import com.meldelia.levelup.ui.fragment.tip.DollarTipDialogFragment
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity
import com.meldelia.levelup.ui.screen.readytimepicker.view.ReadyTimePickerBottomSheetDialogFragment
import app.config.OrderingSettings
import app.database.DatabaseProvider
import app.viewmodel.ViewModelProviderFactory
import app.order.CurrencyAmountFormatter
import app.order.PaymentLabelFormatter
import menu.BundleKeys
import java.util.Date
import app.ui.base.ItemAdapter
import app.navigation.events.ResultHandler
import ixletra.IxleTraComponent
import app.ixletra.IxleTraViewModel
import app.ordering.FlowType
import app.ordering.RequestCodes
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.revieworder.OrderItemAdapter
import app.revieworder.OrderListEntry
import app.revieworder.ReviewOrderEventDispatcher
import app.revieworder.ReviewOrderViewModel
import app.revieworder.ViewEvent
import app.rx.RxSchedulers
import app.revieworder.NavigationEvent
import app.revieworder.ReviewOrderStateUpdate
import app.revieworder.ReviewOrderViewState
import app.flow.ProcessingOrderFlow
import app.navigation.navigator.ActivityNavigator
import ui.NavigationViewModelsKt
import org.koin.android.ext.android.getDefaultScope
import androidx.appcompat.app.AlertDialog
import app.ixletra.IxleTraEvent
import app.ixletra.IxleTraState

/**
 * Implementing TimeSelectionListener lets the ready-time sheet reach this activity through its
 * activity fallback cast.
 */
open class ReviewOrderActivity :
    NavigationBaseActivity(),
    DollarTipDialogFragment.OnTipSelectedListener,
    ReadyTimePickerBottomSheetDialogFragment.TimeSelectionListener {

    /**
     * Represents a result of an [Activity]
     *
     */
    sealed class ActivityResult {

        /**
         * Each of these cases is picked in onActivityResult by matching the incoming request and
         * result codes against the pairs below.
         */
        object CardAddedResult : ActivityResult()
        object OrderCancelledResult : ActivityResult()
        object ErrorMessageResult : ActivityResult()
        object UnknownResult : ActivityResult()

        companion object {
            /**
             * Request and result code pairs that select the result type.
             */
            val OK_RESULT_PAIR = Pair(REQUEST_CODE_BASE, Activity.RESULT_OK)
            /**
             * This pair and ERROR_RESULT_PAIR share the same request code and differ only in the
             * result code, which onActivityResult checks again to decide between refreshing and
             * finishing.
             */
            val CANCEL_RESULT_PAIR = Pair(MenuItemActivity.snackbarDuration, Activity.RESULT_FIRST_USER)
            val ERROR_RESULT_PAIR = Pair(MenuItemActivity.snackbarDuration, Activity.RESULT_OK)
            /**
             * A cancelled result from the order processing flow started by submitIxleTraCheckout
             * maps to ErrorMessageResult, which reads an error message from the returned intent.
             */
            val PROCESS_ORDER_PAIR = Pair(FlowType.PROCESS_ORDER.requestCode, Activity.RESULT_CANCELED)
        }
    }

    /**
     * Resolved from the default Koin scope on first use, then kept for the activity's lifetime.
     */
    private val userStateProvider: UserStateProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get(UserStateProvider::class, null, null)
    }
    private val paymentManager: LocationLookup by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get(LocationLookup::class, null, null)
    }
    /**
     * Unsynchronized lazy: the handler is only read from the navigation observer, which LiveData
     * calls on the main thread. It is resolved with the review-order router qualifier and this
     * activity as its parameters.
     */
    private val resultHandler: ResultHandler<NavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        getDefaultScope().get(
            ResultHandler::class,
            UiModuleList.reviewOrderNavigationRouterKey,
            ReviewOrderActivityParameters(this)
        )
    }

    /**
     * The getter creates a new ViewModelProvider on every read, but the factory runs only when no
     * ReviewOrderViewModel is stored for this activity yet; later reads return the stored
     * instance.
     */
    val viewModel: ReviewOrderViewModel
        get() = ViewModelProvider(
            this,
            ViewModelProviderFactory {
                // Null when the launching intent carries no message under EXTRA_ERROR_MESSAGE;
                // putErrorMessage is how callers add one.
                val errorMessage = intent.extras?.getString(EXTRA_ERROR_MESSAGE)

                val component = IxleTraComponent(
                    this,
                    userStateProvider,
                    paymentManager,
                    errorMessage
                )

                // The dispatcher field is set during construction, so it is ready by the time this
                // factory runs. The adapter and the view model then share the same schedulers.
                ReviewOrderViewModel(
                    component = component,
                    currencyAmountFormatter = CurrencyAmountFormatter(this),
                    paymentLabelFormatter = PaymentLabelFormatter(this),
                    dispatcher = dispatcher,
                    isNewReadyTimePickerEnabled = resources.getBoolean(R.bool.levelup_is_review_order_new_ready_time_picker_enabled),
                    orderingSettings = getDefaultScope().get(OrderingSettings::class, null, null),
                    startOrderInteractor = getDefaultScope().get(app.checkout.StartOrderInteractor::class, null, null),
                    cartStateUseCase = getDefaultScope().get(app.checkout2.CartStateUseCase::class, null, null)
                )
            }
        ).get(ReviewOrderViewModel::class.java)

    /**
     * Shares the activity's ViewModelStore, so it survives configuration changes along with the
     * review view model.
     */
    private val ixleTraViewModel: IxleTraViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, IxleTraViewModel::class, null)
    }

    /**
     * Assigned in onCreate; onDestroy reads it to cancel any pending list update.
     */
    lateinit var adapter: ItemAdapter<OrderListEntry, ViewEvent>

    /**
     * Only written in onActivityResult, holding the last error message returned by the processing
     * flow.
     */
    var pendingErrorMessage: String? = null

    private val dispatcher: RxSchedulers = RxSchedulers()

    /**
     * Both getters read the lateinit binding, so they throw if used before onCreate has assigned
     * it.
     */
    val recyclerView: RecyclerView
        get() = binding.levelupIxleTraReviewOrderRecycler

    val submitButton: Button
        get() = binding.levelupIxleTraReviewOrderSubmitButton

    lateinit var binding: LevelupFragmentIxleTraReviewOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LevelupFragmentIxleTraReviewOrderBinding.inflate(layoutInflater)

        setContentView(binding.root)

        DatabaseProvider.requireDatabase()

        submitButton.visibility = View.GONE

        // Row events reach this activity through ReviewOrderEventDispatcher; ItemAdapter wraps the
        // row adapter with the shared schedulers.
        val itemAdapter = OrderItemAdapter(ReviewOrderEventDispatcher(this))
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = ItemAdapter(itemAdapter, dispatcher)

        // Inside apply, a bare `adapter` means RecyclerView.adapter. The activity's field has to
        // be qualified, and `this.layoutManager` keeps the property apart from the local val of
        // the same name.
        recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@ReviewOrderActivity.adapter
        }

        // Nothing else is bound here; the review list is only wired once this setup state arrives.
        ixleTraViewModel.viewState.observe(this) { onIxleTraState(it) }
    }

    override fun onDestroy() {
        // Stops any list update still in progress before the activity is torn down.
        adapter.cancelUpdate()
        super.onDestroy()
    }

    /**
     * Order-ahead setup state: a failure offers retry or clearing the cart, a cleared cart (Loading,
     * which only the clear path emits) leaves the screen, and Ready or Empty binds the review.
     */
    private fun onIxleTraState(state: IxleTraState) {
        if (state is IxleTraState.Failure) {
            // A throwable with no extractable message, or an empty one, falls back to the generic
            // text.
            val errorMessage = ApiException.ErrorExtractor.extractError(state.throwable)?.message
            val message = if (errorMessage.isNullOrEmpty()) {
                getString(R.string.levelup_pending_address_error_generic)
            } else {
                getString(R.string.levelup_pending_address_error_with_message_format, errorMessage)
            }
            // Not cancelable, so the user must pick retry (restart setup) or clear cart; either
            // choice sends a new event, and the observer runs again with the resulting state.
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.levelup_order_ahead_error_clear_cart_retry) { _, _ ->
                    ixleTraViewModel.eventSubject.onNext(IxleTraEvent.Initial.INSTANCE)
                }
                .setNegativeButton(R.string.levelup_order_ahead_error_clear_cart_message) { _, _ ->
                    ixleTraViewModel.eventSubject.onNext(IxleTraEvent.ClearCart.INSTANCE)
                }
                .setCancelable(false)
                .show()
        } else if (state == IxleTraState.Loading.INSTANCE) {
            // Loading is reached here only after a clear-cart request, so the screen closes
            // instead of showing a spinner.
            finish()
        } else {
            // The first read of viewModel builds it through the factory above.
            val model = viewModel
            // A retry can bring Ready again; the review is bound once per activity.
            model.viewState.removeObservers(this)
            model.navigationEvents.removeObservers(this)
            model.viewState.observe(this) { viewState ->
                // Once the rows are in place, the status lays out the submit and error buttons.
                adapter.submitItems(viewState.items, ReviewOrderStateUpdate(this, viewState))
            }
            model.navigationEvents.observe(this) { event ->
                // Consumed first, so a recreated activity does not navigate again.
                if (event != null) {
                    model.navigationHandled()
                    resultHandler.handle(event)
                }
            }
            // Loading starts only after both observers are attached, so the first view state and
            // any early navigation event are not missed.
            model.load()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the tip dialog or a started activity, not
        // just once per creation.
        AnalyticsBridge.logScreen(OrderReviewEvent.INSTANCE)
    }

    /**
     * Dispatch the given [ViewEvent] to the view model
     *
     */
    fun dispatchEvent(event: ViewEvent) {
        // The viewModel getter returns the stored instance, so dispatching does not rebuild the
        // view model.
        viewModel.dispatchEvent(event)
    }

    fun setSubmitButtonText(amountDisplay: String) {
        submitButton.text = getString(
            R.string.levelup_order_ahead_review_order_submit_button_format,
            amountDisplay
        )
    }

    /** Clears the order (the clear-cart buttons of an inline or order error). */
    fun clearCart() {
        dispatchEvent(ViewEvent.OrderLoaded.INSTANCE)
    }

    /** The inline error's retry button: the order state is checked again. */
    fun retryOrDismiss() {
        dispatchEvent(ViewEvent.CheckoutClicked.INSTANCE)
    }

    /** Without a payment card the submit button opens the add-card screen. */
    fun addPaymentCard() {
        dispatchEvent(ViewEvent.BackClicked.INSTANCE)
    }

    /** The order error dialog's abort (and its dismissal) leaves the screen. */
    fun cancelAndFinish() {
        finish()
    }

    /** Asks for a payment card and shows the message at the top of the list. */
    fun selectPaymentMethod() {
        // For example, with no card chosen, this message becomes an InlineError row.
        val message = getString(R.string.levelup_order_ahead_review_order_select_payment_card)
        dispatchEvent(ViewEvent.InlineError(message))
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * Places the order: the processing flow is started with the user's phone number, and its result
     * comes back under the PROCESS_ORDER request code.
     */
    fun submitIxleTraCheckout(viewState: ReviewOrderViewState) {
        // The navigator is resolved against the content view; the cast throws if it is not an
        // ActivityNavigator.
        val navigator = NavigationViewModelsKt.lazyActivityViewModel(this, android.R.id.content)
        // Starting the flow is handed to whenPriced as a callback, so the view model decides when
        // it runs. The flow's result comes back through onActivityResult under the PROCESS_ORDER
        // request code.
        viewModel.whenPriced { (navigator as ActivityNavigator).startFlow(ProcessingOrderFlow(viewState.userPhoneNumber, 2), FlowType.PROCESS_ORDER.requestCode) }
    }

    override fun onTipEntered(value: MonetaryValue) {
        // The view model receives the amount already formatted with its currency symbol, not the
        // raw MonetaryValue.
        dispatchEvent(
            ViewEvent.DollarTipChanged(
                value.getFormattedAmountWithCurrencySymbol(this)
            )
        )
    }

    override fun onTimeSelected(isAsap: Boolean, date: Date) {
        // ReadyTimeSelected takes the date first and the flag second, the reverse of the
        // listener's parameter order.
        dispatchEvent(
            ViewEvent.ReadyTimeSelected(
                date,
                isAsap
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Pairs compare by both components. For example, REQUEST_CODE_BASE with RESULT_OK yields
        // CardAddedResult, while REQUEST_CODE_BASE with RESULT_CANCELED matches nothing, becomes
        // UnknownResult and goes to the superclass.
        val result = when (Pair(requestCode, resultCode)) {
            ActivityResult.OK_RESULT_PAIR -> ActivityResult.CardAddedResult
            ActivityResult.CANCEL_RESULT_PAIR,
            ActivityResult.ERROR_RESULT_PAIR -> ActivityResult.OrderCancelledResult
            ActivityResult.PROCESS_ORDER_PAIR -> ActivityResult.ErrorMessageResult
            else -> ActivityResult.UnknownResult
        }

        when (result) {
            is ActivityResult.CardAddedResult -> {
                if (intent?.extras != null) {
                    // If the extras exist but hold no card under EXTRA_CARD, the `!!` throws;
                    // without any extras the result is silently ignored.
                    val card = intent.getParcelableExtra<CreditCard>(EXTRA_CARD)!!
                    dispatchEvent(ViewEvent.PaymentCardAdded(card))
                }
            }
            is ActivityResult.OrderCancelledResult -> {
                // Both mapped pairs land here: RESULT_OK asks the view model to refresh, and
                // RESULT_FIRST_USER closes the screen.
                when (resultCode) {
                    Activity.RESULT_OK -> dispatchEvent(ViewEvent.RefreshRequested.INSTANCE)
                    Activity.RESULT_FIRST_USER -> finish()
                }
            }
            is ActivityResult.ErrorMessageResult -> {
                // Null when the result intent or its extras are absent, in which case no inline
                // error is dispatched.
                pendingErrorMessage = intent?.extras?.getString(EXTRA_ERROR_MESSAGE)
                intent?.extras?.putString(EXTRA_ERROR_MESSAGE, null)

                pendingErrorMessage?.let {
                    dispatchEvent(ViewEvent.InlineError(it))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    companion object {
        /**
         * Used to key into the extras of an intent.
         */
        private val EXTRA_ERROR_MESSAGE = BundleKeys.key(ReviewOrderActivity::class.java, "errorMessage")
        /**
         * Key under which a returned intent carries the added CreditCard, read when
         * CardAddedResult is handled.
         */
        @JvmField internal val EXTRA_CARD = BundleKeys.key(ReviewOrderActivity::class.java, "card")
        /**
         * Taken once, when the companion is initialized; OK_RESULT_PAIR matches on this value.
         */
        @JvmField internal val REQUEST_CODE_BASE = RequestCodes.nextRequestCode()

        /**
         * Puts error message as bundle extra.
         *
         * @param intent intent to add the extra to.
         * @param errorMessage error message string.
         */
        fun putErrorMessage(intent: Intent, errorMessage: String): Intent {
            // Returns the same intent for chaining; the message is read back when the review view
            // model's factory runs.
            return intent.putExtra(EXTRA_ERROR_MESSAGE, errorMessage)
        }
    }
}
