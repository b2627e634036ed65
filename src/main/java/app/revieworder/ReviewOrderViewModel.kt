package app.revieworder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout2.CreditCardsUseCase
import app.config.OrderingSettings
import app.evvevo.IxleTraPreferences
import app.ixletra.review.ContactPhoneStep
import app.ixletra.review.ErrorBannerStep
import app.ixletra.review.OrderReviewStep
import app.order.CurrencyAmountFormatter
import app.order.OrderInfo
import app.order.PaymentLabelFormatter
import app.rx.RxSchedulers
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import ixletra.IxleTraComponent
import ixletra.CurbsidePickupTask
import ixletra.DisplayedUpsellsOrReadyTimeTask
import ixletra.MonetaryTipTransaction
import ixletra.PercentTipTask
import ixletra.VehicleDetailsMapper
import java.util.Date

/**
 * The legacy review order screen's state: the cart and the order-ahead configuration are read from
 * the component's repository, turned into an [OrderInfo] and laid out as list rows by
 * [OrderReviewStep]. Row events come in through [dispatchEvent]; the ones that open another screen
 * or dialog are handed out as [navigationEvents].
 */
class ReviewOrderViewModel(
    private val component: IxleTraComponent,
    @JvmField val currencyAmountFormatter: CurrencyAmountFormatter,
    private val paymentLabelFormatter: PaymentLabelFormatter,
    private val dispatcher: RxSchedulers,
    private val isNewReadyTimePickerEnabled: Boolean,
    private val orderingSettings: OrderingSettings
) : ViewModel() {

    private val state = MutableLiveData(ReviewOrderViewState())
    private val navigation = MutableLiveData<NavigationEvent?>()
    private var subscription: rx.Subscription? = null
    /** An inline error replaces the intent's error until the next load. */
    private var inlineError: String? = component.cachedUserId
    /**
     * An error sent to the screen (a failed order coming back): as the legacy ErrorBannerStep it is also the form's
     * status, which swaps the submit button for clear-cart and retry, until the next retry.
     */
    private var bannerError: String? = null
    /** The phone typed in the contact row (as the legacy handler's ContactPhoneStep), kept over reloads. */
    private var contactPhone: String? = null

    val viewState: LiveData<ReviewOrderViewState> get() = state
    /** The latest navigation not yet handled, or null. */
    val navigationEvents: LiveData<NavigationEvent?> get() = navigation

    /** Marks the pending navigation as handled. */
    fun navigationHandled() {
        navigation.value = null
    }

    /** Reads the cart and the configuration and rebuilds the rows whenever either changes. */
    fun load() {
        subscription?.unsubscribe()
        state.value = ReviewOrderViewState.copy(state.value!!, null, IxleTraError.Loading.INSTANCE, null, null, null, false, 1 or 4 or 8 or 16 or 32)
        val repository = component.ixleTraRepository
        // The user's payment cards (a failed load counts as none): without one the order cannot be placed.
        val cards = CreditCardsUseCase(component.apiClient, component.schedulers).loadCards()
            .map { (it as? CreditCardsUseCase.CreditCardResult.CardsLoaded)?.cards ?: emptyList<CreditCard>() }
        // The stored user's phone ("" for none): a known phone is not asked for again and goes with the order.
        val userPhone = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(component.cachedUserUseCase.inMemoryUserCache.take(1)
            .map { (it as? app.zalvevel.CurrentUserRepository.CurrentUserResult.Success)?.user?.phone ?: "" }, io.reactivex.BackpressureStrategy.LATEST)
        subscription = rx.Observable.combineLatest(repository.fetchCartItems(), repository.fetchConfiguration(), cards, userPhone) { items, configuration, cardList, phone ->
            reduce(items, configuration, cardList, phone.takeIf { it.isNotBlank() })
        }
            .subscribeOn(dispatcher.io())
            .observeOn(dispatcher.mainThread())
            .subscribe({ state.value = it }, { state.value = ReviewOrderViewState.copy(state.value!!, null, IxleTraError.InlineError(it.message), null, null, null, false, 1 or 4 or 8 or 16 or 32) })
    }

    private fun reduce(items: List<IxleTraCartItem>, configuration: IxleTraConfiguration, cards: List<CreditCard>, userPhone: String?): ReviewOrderViewState {
        val tip = when {
            configuration.tipPercent > 0 -> Discount.Percent(configuration.tipPercent)
            configuration.tipDollars != null -> Discount.Monetary(configuration.tipDollars!!.amount)
            else -> Discount.NoDiscount.INSTANCE
        }
        // The contact row is asked for when the merchant requires contact info and the user has no phone.
        val reviewConfiguration = ReviewOrderConfiguration(
            IxleTraPreferences(orderingSettings.storage).contactInfoRequired, inlineError, isNewReadyTimePickerEnabled, false, false, tip, false,
            configuration.getSelectedReadyDate(), configuration.timeZone,
            configuration.curbsidePickupSelected, configuration.vehicleDetails
        )
        val subtotal = items.sumOf { it.amount.amount }
        val tipAmount = when (tip) {
            is Discount.Monetary -> tip.amount
            // As TipAmountMapper: the percent of the amounts before tip (no fees or tax are known
            // here), truncated.
            is Discount.Percent -> (subtotal * tip.percent / 100.0).toLong()
            else -> 0L
        }
        val conveyance = OrderConveyance()
        val orderInfo = OrderInfo(
            true, emptyList<Date>(), emptyList<Date>(), items, reviewConfiguration, null, 0L,
            configuration.displayedUpsellIds ?: emptyList(), configuration.specialInstructions, 0, Location.OpenState.OPEN,
            configuration.cartLocation?.addressSummary ?: "", "", emptyList(), false, null, 0L, 0L, Date(),
            subtotal, subtotal + tipAmount, 0L, tipAmount, userPhone, 0L, null, conveyance,
            configuration.getSelectedReadyDate(), configuration.timeZone
        )
        val step = OrderReviewStep(
            orderInfo, cards, Location.OpenState.OPEN, currencyAmountFormatter, paymentLabelFormatter,
            false, orderingSettings.isCurbsidePickupEnabled
        )
        // The step lays out every row from the order info and derives the form status.
        val laidOut = step.reduce(ReviewOrderViewState())
        // The order's character limit is not loaded here: the instructions row gets none (the row would take 0 as a limit of 0).
        val rows = laidOut.items.map { if (it is OrderListEntry.InstructionsItem) OrderListEntry.InstructionsItem(it.instructions, null) else it }
        val stepped = ReviewOrderViewState.copy(laidOut, null, null, rows, null, null, false, 1 or 2 or 8 or 16 or 32)
        val reduced = contactPhone?.let { ContactPhoneStep(it).reduce(stepped) } ?: stepped
        return bannerError?.let { ErrorBannerStep(it).reduce(reduced) } ?: reduced
    }

    /** Handles one event from the rows or the activity. */
    fun dispatchEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.RefreshRequested, is ViewEvent.OrderLoaded, is ViewEvent.RetryClicked, is ViewEvent.CheckoutClicked -> {
                inlineError = null
                bannerError = null
                load()
            }
            is ViewEvent.InlineError -> {
                inlineError = event.errorMessage
                bannerError = event.errorMessage
                load()
            }
            // The tip is stored in the configuration, whose update rebuilds the rows and total.
            is ViewEvent.PercentTipChanged -> rx.Completable.fromCallable(PercentTipTask(component.ixleTraRepository, event.tip))
                .subscribeOn(dispatcher.io())
                .subscribe()
            // As the legacy handler: "$2.50" is stored as 250 cents.
            is ViewEvent.DollarTipChanged -> {
                val cents = event.tipDisplay.replace("$", "").replace(".", "").toLong()
                val repository = component.ixleTraRepository
                rx.Completable.fromAction { repository.accountStore.transaction(false) { MonetaryTipTransaction(repository, cents).invoke(this) } }
                    .subscribeOn(dispatcher.io())
                    .subscribe()
            }
            is ViewEvent.ReadyTimeSelected -> rx.Completable.fromCallable(DisplayedUpsellsOrReadyTimeTask(component.ixleTraRepository, event.date, 1))
                .subscribeOn(dispatcher.io())
                .subscribe()
            // As the legacy handler: the typed phone sets the contact phone the order is placed with.
            is ViewEvent.PhoneNumberChanged -> {
                contactPhone = event.phoneNumber
                state.value = ContactPhoneStep(event.phoneNumber).reduce(state.value!!)
            }
            // As the legacy handler's OrderState.Instructions: the text is stored in the configuration, which the order is built from.
            is ViewEvent.InstructionsChanged -> rx.Completable.fromAction { component.ixleTraRepository.accountStore.setSpecialInstructions(event.instructions) }
                .subscribeOn(dispatcher.io())
                .subscribe()
            is ViewEvent.CurbsidePickupChanged -> rx.Completable.fromCallable(CurbsidePickupTask(component.ixleTraRepository, event.enabled))
                .subscribeOn(dispatcher.io())
                .subscribe()
            // Missing parts keep the configuration's stored values.
            is ViewEvent.VehicleDetailsChanged -> component.ixleTraRepository.fetchConfiguration().first()
                .observeOn(dispatcher.io())
                .map(VehicleDetailsMapper(component.ixleTraRepository, event.make, event.model, event.color))
                .subscribe()
            // As the legacy EventHandler: the add-payment-card row and button.
            is ViewEvent.BackClicked -> navigation.value = NavigationEvent.LaunchAddCard.INSTANCE
            is ViewEvent.DollarTipClicked -> navigation.value = NavigationEvent.ShowTipDialog.INSTANCE
            // As the legacy EventHandler: the row events that open another screen or dialog.
            is ViewEvent.CardPromotionRequested -> navigation.value = NavigationEvent.LaunchEditCartItem(event.id)
            // The picker receives the open state, available times, current selection and time
            // zone directly from the click event.
            is ViewEvent.ReadyTimePickerClicked -> navigation.value = NavigationEvent.ShowReadyTimePicker(
                event.locationOpenState, event.readyTimes, event.selectedReadyTime, event.timeZone
            )
            // Only the item's id is forwarded.
            is ViewEvent.IncompleteUpsellItemSelected -> navigation.value = NavigationEvent.LaunchAddMenuItem(event.item.id)
            is ViewEvent.SmallOrderDeliveryFeeInfoClicked -> navigation.value =
                NavigationEvent.SmallOrderDeliveryFeeDialog(event.smallOrderDeliveryFee, event.addToOrderAmount)
            else -> Unit
        }
    }

    override fun onCleared() {
        subscription?.unsubscribe()
    }
}
