package app.funds

import app.wallet2.AutoReloadDialogEvent
import app.zalvevel.PaymentOptionsRepository
import com.jakewharton.rx.replayingShare
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PaymentPreference
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData
import com.meldelia.levelup.ui.lifecycle.ViewModelBase
import giftcard.reload.AutoReloadEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mapping.NavEventMapper
import mapping.ViewStateMapper
import wallet2.AutoReloadViewState
import giftcard.reload.AutoReloadViewModel as AutoReloadInteractor

/**
 * View model of the auto-reload screen. It keeps the switch and the two picker positions, loads the
 * saved preference, and saves through the interactor. Turning auto reload on while the balance is
 * already below the chosen threshold asks for confirmation first, because the reload starts at once.
 */
class AutoReloadViewModel(
    val navigationReducer: NavEventMapper<AutoReloadEvent, AutoReloadDialogEvent>,
    val viewStateReducer: ViewStateMapper<AutoReloadEvent, AutoReloadViewState>,
    autoReloadEnabled: Boolean,
    val currentBalance: MonetaryValue,
    val interactor: AutoReloadInteractor
) : ViewModelBase() {

    var enabled: Boolean = autoReloadEnabled
    /**
     * These are positions in interactor.thresholdValues and reloadValues, and they stay 0 until
     * the saved preference loads. threshold and reload index the lists directly, so both positions
     * must stay in range.
     */
    var thresholdIndex: Int = 0
    var balanceIndex: Int = 0

    private val events: PublishSubject<AutoReloadViewEvent> = PublishSubject.create()

    /**
     * startWith loads the saved preference on the first subscription, with no call to
     * handleViewEvent. replayingShare gives both LiveData objects one upstream subscription and
     * replays the latest state to a subscriber that joins late.
     */
    private val states: Observable<AutoReloadEvent> = events
        .startWith(AutoReloadViewEvent.Initialize)
        .switchMap { toDomainState(it) }
        .replayingShare()

    val viewStates: SubscribingLiveData<AutoReloadViewState> = SubscribingLiveData(
        states.filter { !isDialogState(it) }.map { viewStateReducer.mapToViewState(it) }, disposables
    )

    val navigationEvents: SingleEventLiveData<AutoReloadDialogEvent> = SingleEventLiveData(
        states.filter { isDialogState(it) }.map { navigationReducer.mapToEvent(it) }, disposables
    )

    fun handleViewEvent(event: AutoReloadViewEvent) {
        // A PublishSubject keeps no backlog, so an event sent while nothing is subscribed to
        // states is lost.
        events.onNext(event)
    }

    private fun isDialogState(state: AutoReloadEvent): Boolean =
        state is AutoReloadEvent.Dismiss || state is AutoReloadEvent.ShowConfirmationDialog || state is AutoReloadEvent.Error

    private fun threshold(): Long = interactor.thresholdValues[thresholdIndex]

    private fun reload(): Long = interactor.reloadValues[balanceIndex]

    private fun toDomainState(event: AutoReloadViewEvent): Observable<AutoReloadEvent> = when (event) {
        // Cancel is emitted ahead of the load result and reaches viewStates. An Error result goes
        // to navigationEvents, and an unknown result type throws inside map, which ends the
        // stream.
        AutoReloadViewEvent.Initialize -> interactor.optionsRepository.loadPaymentOptions().toObservable()
            .map<AutoReloadEvent> { result ->
                when (result) {
                    is PaymentOptionsRepository.PaymentOptionsResult.Success -> {
                        // The pickers start on the saved amounts, or on the first entry.
                        thresholdIndex = maxOf(0, interactor.thresholdValues.indexOf(result.summary.preloadReloadThresholdAmount.amount))
                        balanceIndex = maxOf(0, interactor.reloadValues.indexOf(result.summary.preloadValueAmount.amount))
                        AutoReloadEvent.Initialize(result.summary)
                    }
                    is PaymentOptionsRepository.PaymentOptionsResult.Error -> AutoReloadEvent.Error(result.exception)
                    else -> error("Unknown payment options result $result")
                }
            }
            .startWith(AutoReloadEvent.Cancel.INSTANCE)
        is AutoReloadViewEvent.EnabledChanged -> {
            enabled = event.enabled
            // Toggling the switch either way puts both pickers back on their first entries.
            // Switching on emits Reset, and switching off emits Start.
            thresholdIndex = 0
            balanceIndex = 0
            Observable.just(if (event.enabled) AutoReloadEvent.Reset.INSTANCE else AutoReloadEvent.Start.INSTANCE)
        }
        is AutoReloadViewEvent.ThresholdSelected -> {
            // Example with reloadValues 10, 25, 50: choosing a threshold of 20 while the reload is
            // 10 counts one value below 20. balanceIndex becomes 1, so the reload becomes 25. A
            // reload already at or above the threshold is kept.
            thresholdIndex = event.threshold
            // A reload amount below the new threshold moves to the first amount that is not.
            if (reload() < threshold()) balanceIndex = interactor.reloadValues.count { it < threshold() }
            Observable.just(AutoReloadEvent.UpdateThresholdValue(thresholdIndex, balanceIndex))
        }
        is AutoReloadViewEvent.AmountSelected -> {
            balanceIndex = event.amount
            Observable.just(AutoReloadEvent.UpdateThresholdValue(thresholdIndex, balanceIndex))
        }
        // Example: balance 5, threshold 10 and reload 25 ask the user to confirm a reload of 25. A
        // balance of 10 saves at once, because the test is strictly less than. When switched off,
        // it always saves.
        AutoReloadViewEvent.ButtonClicked ->
            if (enabled && currentBalance.amount < threshold()) {
                Observable.just(AutoReloadEvent.ShowConfirmationDialog(MonetaryValue(reload())))
            } else {
                save()
            }
        // This saves the switch and pickers as they stand now, which can differ from when the
        // dialog opened.
        AutoReloadViewEvent.ConfirmAutoReload -> save()
    }

    private fun save(): Observable<AutoReloadEvent> {
        val preference = if (enabled) {
            PaymentPreference(null, true, MonetaryValue(threshold()), MonetaryValue(reload()))
        } else {
            PaymentPreference(null, false, null, null)
        }
        // Dismiss and Error go to navigationEvents; any other result becomes Cancel and reaches
        // viewStates.
        return interactor.savePreference(preference).map { result ->
            when (result) {
                is AutoReloadInteractor.AutoReloadResult.Dismiss -> AutoReloadEvent.Dismiss.INSTANCE
                is AutoReloadInteractor.AutoReloadResult.Error -> AutoReloadEvent.Error(result.exception)
                else -> AutoReloadEvent.Cancel.INSTANCE
            }
        }
    }
}
