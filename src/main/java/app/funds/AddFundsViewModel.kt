package app.funds

import app.checkout2.AppConstantsLoader
import app.wallet2.AddFundsDialogEvent
import app.zalvevel.CardRepository
import com.jakewharton.rx.replayingShare
import com.meldelia.levelup.core.model.GiftCardValueOrder
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData
import com.meldelia.levelup.ui.lifecycle.ViewModelBase
import giftcard.reload.AddFundsUseCase
import giftcard.reload.LoadFundsState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mapping.NavEventMapper
import mapping.ViewStateMapper
import wallet2.AddFundsViewState

/**
 * View model of the add-funds screen. The screen starts with the preset amounts; a submit first
 * checks that the user has a card (none: back to the wallet to add one), then orders the amount
 * as a preload gift-card value for the app's first display merchant. The last submitted amount is
 * kept so RetryFunds can submit it again; with none, the flow ends in Dismissed.
 */
class AddFundsViewModel(
    val addFundsUseCase: AddFundsUseCase,
    val appConstantsLoader: AppConstantsLoader,
    val navigationReducer: NavEventMapper<LoadFundsState, AddFundsDialogEvent>,
    val viewStateReducer: ViewStateMapper<LoadFundsState, AddFundsViewState>
) : ViewModelBase() {

    private val events: PublishSubject<AddFundsViewEvent> = PublishSubject.create()

    private val states: Observable<LoadFundsState> = events
        .startWith(AddFundsViewEvent.LoadFunds)
        .scan(Pair<MonetaryValue?, AddFundsViewEvent>(null, AddFundsViewEvent.LoadFunds)) { pair, event ->
            // A submit stores its value; other events keep the previous one.
            if (event is AddFundsViewEvent.SubmitAddFunds) Pair(event.value, event) else Pair(pair.first, event)
        }
        .skip(1)
        .switchMap { (submitted, event) -> toLoadFundsState(submitted, event) }
        .replayingShare()

    val viewStates: SubscribingLiveData<AddFundsViewState> = SubscribingLiveData(
        states.filter { !isTerminalState(it) }.map { viewStateReducer.mapToViewState(it) }, disposables
    )

    val navigationEvents: SingleEventLiveData<AddFundsDialogEvent> = SingleEventLiveData(
        states.filter { isTerminalState(it) }.map { navigationReducer.mapToEvent(it) }, disposables
    )

    fun handleViewEvent(event: AddFundsViewEvent) {
        events.onNext(event)
    }

    /** Terminal states leave the screen through the navigator; the rest are drawn. */
    fun isTerminalState(state: LoadFundsState): Boolean =
        state is LoadFundsState.LoadFundsSuccess || state is LoadFundsState.LoadFundsError ||
            state is LoadFundsState.Idle || state is LoadFundsState.Dismissed

    private fun toLoadFundsState(submitted: MonetaryValue?, event: AddFundsViewEvent): Observable<LoadFundsState> =
        when (event) {
            AddFundsViewEvent.LoadFunds -> Observable.just(LoadFundsState.Retry.INSTANCE)
            is AddFundsViewEvent.ValueSelected -> Observable.just(LoadFundsState.UpdateAddFundsText(event.value))
            is AddFundsViewEvent.SubmitAddFunds -> submit(event.value)
            AddFundsViewEvent.RetryFunds ->
                submitted?.let { submit(it) } ?: Observable.just(LoadFundsState.Dismissed.INSTANCE)
        }

    private fun submit(value: MonetaryValue): Observable<LoadFundsState> =
        addFundsUseCase.paymentRepository.fetchCards().toObservable()
            .switchMap { cards ->
                when (cards) {
                    is CardRepository.CardResult.Success ->
                        if (cards.value.isEmpty()) Observable.just(LoadFundsState.Idle.INSTANCE) else addFunds(value)
                    is CardRepository.CardResult.Error -> Observable.just(LoadFundsState.LoadFundsError(cards.exception))
                    else -> error("Unknown card result $cards")
                }
            }
            .startWith(LoadFundsState.Loading.INSTANCE)

    private fun addFunds(value: MonetaryValue): Observable<LoadFundsState> =
        appConstantsLoader.observeConstants()
            .filter { it !is AppConstantsLoader.ConstantsResult.ConstantsLoading }
            .take(1)
            .switchMap { result ->
                when (result) {
                    is AppConstantsLoader.ConstantsResult.ConstantsSuccess -> {
                        // With no display merchant id there is no order to place: an error, not a crash.
                        val merchantId = result.constants.displayMerchantIds?.firstOrNull()?.toLong()
                            ?: return@switchMap Observable.just(LoadFundsState.LoadFundsError(IllegalStateException("Missing merchant ID.")))
                        val order = GiftCardValueOrder(
                            GiftCardValueOrder.MEDIUM_PRELOAD, merchantId,
                            true, null, null, null, value
                        )
                        addFundsUseCase.giftCardRepository.api.createGiftCardValueOrder(order)
                            .toSingleDefault<LoadFundsState>(LoadFundsState.LoadFundsSuccess(value))
                            .onErrorReturn { LoadFundsState.LoadFundsError(it) }
                            .toObservable()
                    }
                    is AppConstantsLoader.ConstantsResult.ConstantsError ->
                        Observable.just(LoadFundsState.LoadFundsError(result.error))
                    else -> error("Unknown constants result $result")
                }
            }
}
