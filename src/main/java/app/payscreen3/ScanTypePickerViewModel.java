package app.payscreen3;


import io.reactivex.Observable;

import app.levelup.DispatchFunctions;

import app.checkout2.TaggedCallbackDispatcher;

import app.payment.LoyaltyState;
import app.payment.preference.PaymentPreferenceStore;

import app.payscreen4.ScanTypePickerViewState;

import app.api.ResponseMapper;

import checkout.navigation.UpdateNavigationEvent;

import dispatch.FunctionDispatcher;

import io.reactivex.subjects.PublishSubject;

import mapping.ViewStateMapper;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps picker inputs to LoyaltyState. From that state it exposes both a view state and a separate
 * stream of update-error navigation events.
 */
public final class ScanTypePickerViewModel extends ViewModelBase {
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
        this.eventSubject = new PublishSubject<>();
        // switchMap abandons the results of an earlier input once a newer one arrives.
        Observable events = this.eventSubject
                .switchMap(new ActionMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(events, "eventSubject\n           \u2026wEventToDomainState(it) }");

        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(events, null);

        // Update errors are routed to navigation events instead of the view state, so showing the
        // error does not depend on the rendered state.
        Observable updateErrors = domainState
                .filter(FunctionDispatcher.updateErrorFilter)
                .map(ResponseMapper.rewardEventMapper);
        Intrinsics.checkNotNullExpressionValue(updateErrors, "domainState\n            \u2026gationEvent.UpdateError }");

        this.navigationEvents = new SingleEventLiveData(updateErrors, this.disposables);

        // distinctUntilChanged drops repeated equal states before filtering. Only states that pass
        // viewStateFilter reach the reducer.
        Observable viewStates = domainState
                .distinctUntilChanged()
                .filter(DispatchFunctions.viewStateFilter)
                .map(new TaggedCallbackDispatcher(this, 27));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n            \u2026StateReducer.reduce(it) }");

        // Both LiveData subscriptions are owned by disposables and end with this view model.
        this.viewState = new SubscribingLiveData(viewStates, this.disposables);
    }
}
