/*
 * Drives the scan-type picker: inputs pushed into eventSubject become LoyaltyState values, which
 * feed both a view state and a one-off error event. switchMap keeps only the latest input's
 * stream, so results of an older preference update are dropped once a new input arrives.
 * replayingShare shares one upstream subscription between both outputs and replays the last state
 * to a late subscriber. Unchanged, which ScanTypeResultMapper emits when the store rejects an
 * update, goes only to navigationEvents, and every other state goes only to the view.
 */
package app.payscreen3;


import io.reactivex.Observable;



import app.payment.LoyaltyState;
import app.payment.preference.PaymentPreferenceStore;

import app.payscreen4.ScanTypePickerViewState;


import checkout.navigation.UpdateNavigationEvent;


import io.reactivex.subjects.PublishSubject;

import mapping.ViewStateMapper;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import kotlin.jvm.internal.Intrinsics;

public final class ScanTypePickerViewModel extends ViewModelBase {
    /**
     * A PublishSubject keeps no values, so inputs pushed before the pipeline is subscribed are
     * lost.
     */
    public final PublishSubject<PayScreenInput> eventSubject;
    public final PaymentPreferenceStore qrCodeUseCase;
    public final ViewStateMapper<LoyaltyState, ScanTypePickerViewState> viewStateReducer;

    public final SingleEventLiveData<UpdateNavigationEvent.ShowUpdateError> navigationEvents;
    public final SubscribingLiveData<ScanTypePickerViewState> viewState;

    public ScanTypePickerViewModel(
            PaymentPreferenceStore qrCodeUseCase,
            ViewStateMapper<LoyaltyState, ScanTypePickerViewState> viewStateReducer
    ) {
        super();
        Intrinsics.checkNotNullParameter(qrCodeUseCase, "qrCodeUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.qrCodeUseCase = qrCodeUseCase;
        this.viewStateReducer = viewStateReducer;
        this.eventSubject = PublishSubject.create();
        Observable events = this.eventSubject
                .switchMap(this::toDomainState);
        Intrinsics.checkNotNullExpressionValue(events, "eventSubject\n           \u2026wEventToDomainState(it) }");

        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(events, null);

        // There is no distinctUntilChanged here, so each rejected update yields its own
        // ShowUpdateError.
        Observable updateErrors = domainState
                .filter(state -> state instanceof LoyaltyState.Unchanged)
                .map(state -> UpdateNavigationEvent.ShowUpdateError.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(updateErrors, "domainState\n            \u2026gationEvent.UpdateError }");

        this.navigationEvents = new SingleEventLiveData(updateErrors, this.disposables);

        // distinctUntilChanged runs before the filter, so Ready, Unchanged, Ready reaches the view
        // as Ready twice, while Ready, Ready shows once.
        Observable viewStates = domainState
                .distinctUntilChanged()
                .filter(state -> !(state instanceof LoyaltyState.Unchanged))
                .map(state -> this.viewStateReducer.mapToViewState((LoyaltyState) state));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n            \u2026StateReducer.reduce(it) }");

        this.viewState = new SubscribingLiveData(viewStates, this.disposables);
    }

    /** Maps one picker input to the domain states it produces. */
    private Observable<LoyaltyState> toDomainState(PayScreenInput input) {
        if (input instanceof PayScreenInput.InitializeInput) {
            return Observable.just(new LoyaltyState.Initialize(((PayScreenInput.InitializeInput) input).checkInForLoyaltyOnly));
        }
        if (input instanceof PayScreenInput.UpdatePaymentPreferenceInput) {
            boolean checkInForLoyaltyOnly = ((PayScreenInput.UpdatePaymentPreferenceInput) input).selectedCheckInForLoyaltyOnly;
            // The update goes through the store's transformer; ScanTypeResultMapper keeps the chosen
            // value so that an Updating state can report it.
            return Observable.just((PaymentPreferenceStore.PreferenceAction) new PaymentPreferenceStore.PreferenceAction.UpdatePreference(checkInForLoyaltyOnly))
                    .compose(this.qrCodeUseCase.createTransformer())
                    .switchMap(new ScanTypeResultMapper(checkInForLoyaltyOnly));
        }
        // Any other PayScreenInput subtype throws inside switchMap and ends the picker's stream.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
