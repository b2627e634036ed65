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
import app.checkout.StartOrderInteractor
import app.checkout2.CartStateUseCase
import app.zalvevel.MenuSubjects
import com.meldelia.levelup.core.model.ixletra.ViewableOrder
import ixletra.AddUpsellItems
import app.database.DatabaseProvider
import app.evdafen.IxleTraSelection
import app.ixletra.review.DateFilteredReducer
import app.ixletra.review.PaymentCardStep
import app.zalvevel.SaveItemsAction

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
    private val orderingSettings: OrderingSettings,
    /** Prices the stored cart on the server, as the v2 review screen does. */
    private val startOrderInteractor: StartOrderInteractor,
    private val cartStateUseCase: CartStateUseCase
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
    /** The ready day picked in the selector (the legacy handler's ReadyDaySelected), kept over reloads. */
    private var readyDay: Date? = null
    /** The card promoted from the card rows (the legacy handler's CardPromoted), selected over reloads. */
    private var promotedCard: CreditCard? = null
    /** The priced order's discount, which the payment header's label depends on. */
    private var discountAmount = 0L
    /** Every ready time the priced order offers, of which a picked day shows its own. */
    private var offeredDates: List<Date> = emptyList()
    /** The cart's last pricing (Loading while its current order is priced again, its completion URL stored on success). */
    private val lastPricing = io.reactivex.subjects.BehaviorSubject.createDefault<StartOrderInteractor.StartOrderResult>(StartOrderInteractor.StartOrderResult.Idle.instance)
    /** The instructions last typed (null before any), which the order is priced with before it is placed. */
    @Volatile private var typedInstructions: String? = null
    /** The vehicle details last typed, which each vehicle write stores (as the instructions above). */
    @Volatile private var typedVehicle = ViewEvent.VehicleDetailsChanged()
    private var submitting: io.reactivex.disposables.Disposable? = null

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
        // The cart priced by the server (the v2 screen's start-order call), again whenever the cart's order changes
        // (storing the completion URL changes the cart but not its order);
        // without a finished pricing (no location, a failed start) the rows are built from the cart alone.
        val priced = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(cartStateUseCase.observeCartState()
            .map { it.cart }
            .distinctUntilChanged { previous, next -> previous.order == next.order }
            .switchMap { cart ->
                val order = cart.order
                if (order == null) io.reactivex.Observable.just<StartOrderInteractor.StartOrderResult>(StartOrderInteractor.StartOrderResult.Idle.instance)
                // The priced order's completion URL is kept in the cart, where order processing submits it (as the v2 screen does).
                else startOrderInteractor.startOrder(order, cart).concatMap { result ->
                    if (result !is StartOrderInteractor.StartOrderResult.SuccessState) io.reactivex.Observable.just(result)
                    else cartStateUseCase.cartLocalRepository.updateConfiguration { it.setOrderCompletionUrl(result.viewableOrder.orderCompletionUrl) }.andThen(io.reactivex.Observable.just<StartOrderInteractor.StartOrderResult>(result))
                }
            }
            .doOnNext { lastPricing.onNext(it) }
            .filter { it !is StartOrderInteractor.StartOrderResult.Loading }
            .map { listOf((it as? StartOrderInteractor.StartOrderResult.SuccessState)?.viewableOrder) }, io.reactivex.BackpressureStrategy.LATEST)
        subscription = rx.Observable.combineLatest(repository.fetchCartItems(), repository.fetchConfiguration(), cards, userPhone, priced) { items, configuration, cardList, phone, order ->
            // A cart whose location is gone (a finished order resets it) has no order to price, as the start-order call has it.
            { reduce(items, configuration, cardList, phone.takeIf { it.isNotBlank() }, order.first()?.takeIf { configuration.cartLocation.id != null }) }
        }
            .subscribeOn(dispatcher.io())
            .observeOn(dispatcher.mainThread())
            .map { it() }
            .subscribe({ state.value = it }, { state.value = ReviewOrderViewState.copy(state.value!!, null, IxleTraError.InlineError(it.message), null, null, null, false, 1 or 4 or 8 or 16 or 32) })
    }

    private fun reduce(items: List<IxleTraCartItem>, configuration: IxleTraConfiguration, cards: List<CreditCard>, userPhone: String?, priced: ViewableOrder?): ReviewOrderViewState {
        val tip = when {
            configuration.tipPercent > 0 -> Discount.Percent(configuration.tipPercent)
            configuration.tipDollars != null -> Discount.Monetary(configuration.tipDollars!!.amount)
            else -> Discount.NoDiscount.INSTANCE
        }
        // The card rows (where a card is promoted) are shown when the app offers several cards (its multi-card picker).
        val multipleCardsEnabled = component.getBooleanResource(com.kurejuicebar.kurejuicebar.android.app.R.bool.levelup_enable_multi_credit_card_picker)
        // The contact row is asked for when the merchant requires contact info and the user has no phone.
        val reviewConfiguration = ReviewOrderConfiguration(
            IxleTraPreferences(orderingSettings.storage).contactInfoRequired, inlineError, isNewReadyTimePickerEnabled, false, false, tip, multipleCardsEnabled,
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
        val orderInfo = if (priced != null) pricedOrderInfo(priced, items, reviewConfiguration, configuration, userPhone) else OrderInfo(
            true, emptyList<Date>(), emptyList<Date>(), items, reviewConfiguration, null, 0L,
            configuration.displayedUpsellIds ?: emptyList(), configuration.specialInstructions, 0, Location.OpenState.OPEN,
            configuration.cartLocation?.addressSummary ?: "", "", emptyList(), false, null, 0L, 0L, Date(),
            subtotal, subtotal + tipAmount, 0L, tipAmount, userPhone, 0L, null, conveyance,
            configuration.getSelectedReadyDate(), configuration.timeZone
        )
        val step = OrderReviewStep(
            orderInfo, cards, Location.OpenState.OPEN, currencyAmountFormatter, paymentLabelFormatter,
            reviewConfiguration.isMultipleCardsEnabled, orderingSettings.isCurbsidePickupEnabled
        )
        // The step lays out every row from the order info and derives the form status.
        val laidOut = step.reduce(ReviewOrderViewState())
        // Without a priced order the character limit is not known: the instructions row gets none (the row would take 0 as a limit of 0).
        val rows = if (priced != null) laidOut.items else laidOut.items.map { if (it is OrderListEntry.InstructionsItem) OrderListEntry.InstructionsItem(it.instructions, null) else it }
        val stepped = ReviewOrderViewState.copy(laidOut, null, null, rows, null, null, false, 1 or 2 or 8 or 16 or 32)
        val reduced = contactPhone?.let { ContactPhoneStep(it).reduce(stepped) } ?: stepped
        discountAmount = orderInfo.discountAmount
        offeredDates = priced?.availableAtDates ?: emptyList()
        val carded = promotedCard?.let { PaymentCardStep(it, paymentLabelFormatter, discountAmount).reduce(reduced) } ?: reduced
        val dayed = readyDay?.let { pickReadyDay(carded, it) } ?: carded
        return bannerError?.let { ErrorBannerStep(it).reduce(dayed) } ?: dayed
    }

    /** The ready-time selector on the picked day: that day's times (of every date the order offers), as DateFilteredReducer lays them out. */
    private fun pickReadyDay(viewState: ReviewOrderViewState, day: Date): ReviewOrderViewState {
        val dayOfYear = java.util.Calendar.getInstance().apply { time = day }.get(java.util.Calendar.DAY_OF_YEAR)
        val times = offeredDates.filter { java.util.Calendar.getInstance().apply { time = it }.get(java.util.Calendar.DAY_OF_YEAR) == dayOfYear }
        return DateFilteredReducer(times).reduce(viewState)
    }

    /**
     * The legacy cart state's order info (the first commit's Func6Adapter): the server's fees, tax, discount, ready
     * times and upsell, with the total built from the cart items' amounts and the tip.
     */
    private fun pricedOrderInfo(viewableOrder: ViewableOrder, cartItems: List<IxleTraCartItem>, currentCart: ReviewOrderConfiguration,
                                configuration: IxleTraConfiguration, userPhone: String?): OrderInfo {
        // The order's own upsell id is appended after the user's selections, each id kept once.
        val selectedUpsellIds = (configuration.displayedUpsellIds ?: emptyList()).toMutableList()
        viewableOrder.upsell?.let { selectedUpsellIds.add(it.id) }
        val upsells = viewableOrder.upsell?.let { upsell ->
            // The upsell's items as the last loaded menu has them (hidden categories included); the list is filled
            // by AddUpsellItems and shared with the entry.
            val upsellItemList = ArrayList<OrderListEntry.UpsellItem>()
            val upsellItemIds = upsell.items.map { it.id }
            MenuSubjects.menuSubject.asObservable().first()
                .flatMapIterable { menu -> menu.categories + (menu.hiddenCategories ?: emptyList()) }
                .flatMapIterable { it.items }
                .filter { upsellItemIds.contains(it.id) }
                .toList()
                .subscribe(AddUpsellItems(upsell.showPrices, upsellItemList, upsell))
            OrderListEntry.UpsellList(upsell, upsellItemList)
        }
        // The first available time of each day; availableDays keeps every date the order offers.
        val days = HashSet<Int>()
        val availableTimes = viewableOrder.availableAtDates.filter {
            val calendar = java.util.Calendar.getInstance()
            calendar.time = it
            days.add(calendar.get(java.util.Calendar.DAY_OF_YEAR))
        }
        val deliveryFee = viewableOrder.deliveryFeeAmount?.amount
        val serviceFee = viewableOrder.serviceFeeAmount?.amount
        // A percent tip is taken of the subtotal, fees and tax (truncated); otherwise the order's own tip.
        val tipAmount = if (currentCart.tip is Discount.Percent) {
            (configuration.tipPercent * listOf(viewableOrder.subtotal.amount, serviceFee ?: 0L, deliveryFee ?: 0L,
                viewableOrder.smallOrderDeliveryFeeAmount.amount, viewableOrder.taxAmount.amount).sum() / 100.0).toLong()
        } else viewableOrder.tipAmount.amount
        val total = cartItems.sumOf { it.amount.amount } + viewableOrder.smallOrderDeliveryFeeAmount.amount +
            (deliveryFee ?: 0L) + (serviceFee ?: 0L) - viewableOrder.discountAmount.amount + viewableOrder.taxAmount.amount + tipAmount
        // Without a selected ready time, the earliest one is preselected when it is more than 30 minutes away.
        val readyTime = currentCart.selectedReadyTime ?: viewableOrder.availableAtDates.firstOrNull()
            ?.takeIf { it.after(Date(System.currentTimeMillis() + java.util.concurrent.TimeUnit.MINUTES.toMillis(30L))) }
        return OrderInfo(
            viewableOrder.allowsSpecialInstructions, availableTimes, viewableOrder.availableAtDates, cartItems, currentCart,
            deliveryFee, viewableOrder.discountAmount.amount, selectedUpsellIds.distinct(), configuration.specialInstructions,
            viewableOrder.specialInstructionsCharacterLimit, Location.OpenState.OPEN, viewableOrder.locationTitle, viewableOrder.locationSubtitle,
            viewableOrder.items, viewableOrder.mustAddCreditCard, serviceFee, viewableOrder.smallOrderDeliveryFeeAmount.amount,
            viewableOrder.smallOrderMinimumAmount.amount, viewableOrder.soonestAvailableReadyTime, viewableOrder.subtotal.amount, total,
            viewableOrder.taxAmount.amount, tipAmount, userPhone, 0L, upsells, viewableOrder.conveyance, readyTime, configuration.timeZone
        )
    }

    /**
     * Places the order once the cart's current order is priced, as the v2 review goes on to processing only with a priced
     * order: processing submits the stored completion URL, which a change still being priced (typed instructions) has not reached.
     */
    fun whenPriced(submit: () -> Unit) {
        submitting?.dispose()
        if (isPriced(lastPricing.value!!)) submit()
        else submitting = lastPricing.filter(::isPriced).take(1).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { submit() }
    }

    /** Whether the pricing is finished and, when it priced the order, priced the typed instructions (a tap right after typing waits for them). */
    private fun isPriced(result: StartOrderInteractor.StartOrderResult) = result !is StartOrderInteractor.StartOrderResult.Loading &&
        (result !is StartOrderInteractor.StartOrderResult.SuccessState || typedInstructions.let { it == null || it == result.cart.order?.specialInstructions })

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
            is ViewEvent.InstructionsChanged -> {
                typedInstructions = event.instructions
                // Each key's write may run on another io thread, so an earlier key's could land last: each write stores the
                // latest typed text under one lock, which leaves the last text stored (else the tap waits for it forever).
                rx.Completable.fromAction { synchronized(this) { component.ixleTraRepository.accountStore.setSpecialInstructions(typedInstructions) } }
                    .subscribeOn(dispatcher.io())
                    .subscribe()
            }
            is ViewEvent.CurbsidePickupChanged -> rx.Completable.fromCallable(CurbsidePickupTask(component.ixleTraRepository, event.enabled))
                .subscribeOn(dispatcher.io())
                .subscribe()
            // Missing parts keep the configuration's stored values. Like the instructions, each key's write stores the latest
            // typed details under one lock, so an earlier key's write can't land last.
            is ViewEvent.VehicleDetailsChanged -> {
                typedVehicle = event
                component.ixleTraRepository.fetchConfiguration().first()
                    .observeOn(dispatcher.io())
                    .map { synchronized(this) { typedVehicle.let { typed -> VehicleDetailsMapper(component.ixleTraRepository, typed.make, typed.model, typed.color).call(it) } } }
                    .subscribe()
            }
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
            // As the legacy handler's OrderState.UpsellItem: the menu item goes into the cart with its default options
            // and the upsell's id, then the review is loaded again, which prices the grown cart.
            is ViewEvent.AddUpsellItem -> rx.Completable.fromAction {
                val item = IxleTraCartItem.withSelections(event.item, null, IxleTraSelection(event.item).selectedOptions, 1, null)
                    .copy(upsellId = event.upsellId)
                val database = DatabaseProvider.requireDatabase()
                database.transaction(false) { SaveItemsAction(database, listOf(item)).invoke(this) }
            }
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.mainThread())
                .subscribe { load() }
            // As the legacy handler: the card is promoted on the server (the card use case's PromoteCard), then it is
            // the selected card of the payment rows (PaymentCardStep).
            is ViewEvent.CardPromoted -> CreditCardsUseCase(component.apiClient, component.schedulers)
                .handleAction(CreditCardsUseCase.CreditCardAction.PromoteCard(event.card))
                .ofType(CreditCardsUseCase.CreditCardResult.CardPromoted::class.java)
                .observeOn(dispatcher.mainThread())
                .subscribe {
                    promotedCard = it.card
                    state.value = PaymentCardStep(it.card, paymentLabelFormatter, discountAmount).reduce(state.value!!)
                }
            // As the legacy handler (its PaymentCardAdded case): the card the add-card screen returned is the selected card
            // of the payment rows (PaymentCardStep, listed if the loaded cards lack it), kept over reloads as a promoted card is.
            is ViewEvent.PaymentCardAdded -> {
                promotedCard = event.card
                state.value = PaymentCardStep(event.card, paymentLabelFormatter, discountAmount).reduce(state.value!!)
            }
            // As the legacy handler: the selector shows the picked day's times.
            is ViewEvent.ReadyDaySelected -> {
                readyDay = event.date
                state.value = pickReadyDay(state.value!!, event.date)
            }
            else -> Unit
        }
    }

    override fun onCleared() {
        submitting?.dispose()
        subscription?.unsubscribe()
    }
}
