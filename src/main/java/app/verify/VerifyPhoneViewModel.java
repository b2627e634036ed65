package app.verify;


import auth.phone.SubmitPhoneUseCase;
import auth.phone.VerifyPhoneDomainState;
import com.meldelia.levelup.core.net.api.SwitchFunction;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.ActionMapper;
import app.checkout2.CallbackDispatcher;
import app.zalvevel.OperatorDispatcher;

import subjects.PublishSubject;

import rx.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import verify.phone.VerifyPhoneNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns actions into domain states. It exposes those states as view states and as navigation
 * events.
 */
public final class VerifyPhoneViewModel extends ViewModelBase {
    public final SubmitPhoneUseCase verifyPhoneSubmissionUseCase;
    public final PublishSubject<VerifyPhoneAction> eventSubject;
    public final SubscribingLiveData<VerifyPhoneViewState> viewState;
    public final SingleEventLiveData<VerifyPhoneNavigationEvent> navigationEvent;
    public final ViewStateMapper<VerifyPhoneDomainState, VerifyPhoneViewState> viewStateReducer;
    public final NavEventMapper<VerifyPhoneDomainState, VerifyPhoneNavigationEvent> navigationReducer;

    public VerifyPhoneViewModel(SubmitPhoneUseCase verifyPhoneSubmissionUseCase, ViewStateMapper<VerifyPhoneDomainState, VerifyPhoneViewState> viewStateReducer, NavEventMapper<VerifyPhoneDomainState, VerifyPhoneNavigationEvent> navigationReducer) {
        Intrinsics.checkNotNullParameter(verifyPhoneSubmissionUseCase, "verifyPhoneSubmissionUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        this.verifyPhoneSubmissionUseCase = verifyPhoneSubmissionUseCase;
        this.viewStateReducer = viewStateReducer;
        this.navigationReducer = navigationReducer;
        PublishSubject<VerifyPhoneAction> subject = new PublishSubject<>();
        this.eventSubject = subject;
        // switchMap moves to the newest action's stream and drops the previous one, so a stale
        // submission cannot emit after a newer action. startWith emits Started first, so observers
        // get a state before any action arrives.
        Observable startWith = subject.switchMap(new SwitchFunction(this, 19)).startWith(VerifyPhoneDomainState.Started.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(startWith, "eventSubject\n        .sw…PhoneDomainState.Started)");
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(startWith, null);
        Observable viewStates = domainState.map(new OperatorDispatcher(this, 25));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState.map { viewStateReducer.reduce(it) }");
        // Both subscriptions are registered with the base class's disposables.
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
        // Navigation events come from the same domainState stream as view states, but only for
        // states that pass the filter.
        Observable<VerifyPhoneNavigationEvent> navigationEvents = domainState.filter(new CallbackDispatcher(this, 23)).map(new ActionMapper(this, 25));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "createNavigationEventObservable()");
        this.navigationEvent = new SingleEventLiveData<>(navigationEvents, this.disposables);
    }
}
