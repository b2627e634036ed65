/*
 * Drives the phone verification screen as an Rx pipeline. Actions pushed into eventSubject become
 * domain states through handleAction, starting from Pending. The shared states are mapped into
 * view states and, for navigation states only, into one-shot navigation events. Both outputs are
 * LiveData wrappers registered with the base class's disposables.
 */
package app.verify;


import auth.phone.SubmitPhoneUseCase;
import auth.phone.VerifyPhoneState;
import com.meldelia.levelup.core.net.api.InitiatePhoneVerification;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import kotlin.NoWhenBranchMatchedException;
import java.util.Objects;
import io.reactivex.ObservableTransformer;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import verify.phone.VerifyPhoneNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneViewModel extends ViewModelBase {
    public final SubmitPhoneUseCase verifyPhoneSubmissionUseCase;
    /**
     * Entry point for UI actions; no state beyond Pending is produced until a caller pushes an
     * action.
     */
    public final PublishSubject<VerifyPhoneAction> eventSubject;
    public final SubscribingLiveData<VerifyPhoneViewState> viewState;
    public final SingleEventLiveData<VerifyPhoneNavigationEvent> navigationEvent;
    public final ViewStateMapper<VerifyPhoneState, VerifyPhoneViewState> viewStateReducer;
    public final NavEventMapper<VerifyPhoneState, VerifyPhoneNavigationEvent> navigationReducer;

    public VerifyPhoneViewModel(SubmitPhoneUseCase verifyPhoneSubmissionUseCase, ViewStateMapper<VerifyPhoneState, VerifyPhoneViewState> viewStateReducer, NavEventMapper<VerifyPhoneState, VerifyPhoneNavigationEvent> navigationReducer) {
        Intrinsics.checkNotNullParameter(verifyPhoneSubmissionUseCase, "verifyPhoneSubmissionUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        this.verifyPhoneSubmissionUseCase = verifyPhoneSubmissionUseCase;
        this.viewStateReducer = viewStateReducer;
        this.navigationReducer = navigationReducer;
        PublishSubject<VerifyPhoneAction> subject = PublishSubject.create();
        this.eventSubject = subject;
        // switchMap disposes the previous inner stream when a new action arrives. A submission
        // still running is therefore dropped if, say, a length change follows it.
        Observable startWith = subject.switchMap(this::handleAction).startWith(VerifyPhoneState.Pending.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(startWith, "eventSubject\n        .sw…PhoneDomainState.Started)");
        // replayingShare lets the view-state and navigation streams share one upstream
        // subscription. handleAction thus runs once per action rather than once per subscriber,
        // and a late subscriber receives the latest state.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(startWith, null);
        Observable<VerifyPhoneViewState> viewStates = domainState.map(it -> this.viewStateReducer.mapToViewState((VerifyPhoneState) it));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState.map { viewStateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
        Observable<VerifyPhoneNavigationEvent> navigationEvents = domainState.filter(this::isNavigationState).map(it -> this.navigationReducer.mapToEvent((VerifyPhoneState) it));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "createNavigationEventObservable()");
        this.navigationEvent = new SingleEventLiveData<>(navigationEvents, this.disposables);
    }

    /**
     * SwitchFunction case 19: a submit goes through the submission use case, a length change
     * enables the button above 13 characters, and Empty (log in with another email) is LogOut,
     * here VerifyPhoneState.Ready.
     */
    public final Observable<VerifyPhoneState> handleAction(VerifyPhoneAction it16) {
        Intrinsics.checkNotNullParameter(it16, "it");
        if (it16 instanceof VerifyPhoneAction.Submit) {
          String str3 = ((VerifyPhoneAction.Submit) it16).phoneNumber;
          // The number is wrapped in a one-item stream and passed through the transformer below
          // into the use case's submit stream.
          Observable<SubmitPhoneUseCase.SubmitAction> just3 = Observable.just(new SubmitPhoneUseCase.SubmitAction.Submit(str3));
          SubmitPhoneUseCase submitPhoneUseCase = this.verifyPhoneSubmissionUseCase;
          Objects.requireNonNull(submitPhoneUseCase);
          // SwitchingTransformer case 5: each action switches to the use case's submission.
          ObservableTransformer<SubmitPhoneUseCase.SubmitAction, SubmitPhoneUseCase.SubmitResult> submit =
                  source -> source.switchMap(submitPhoneUseCase::submit);
          // Each result the use case emits becomes one domain state, so one submission can yield
          // several states in turn.
          return just3.compose(submit).map(this::handleSubmissionResult);
        }
        if (it16 instanceof VerifyPhoneAction.PhoneNumberLengthChanged) {
          // The comparison is strict: a length of 13 gives PhoneLengthValid(false) and 14 gives
          // PhoneLengthValid(true).
          return Observable.just(new VerifyPhoneState.PhoneLengthValid(((VerifyPhoneAction.PhoneNumberLengthChanged) it16).length > 13));
        }
        if (it16 instanceof VerifyPhoneAction.Empty) {
          return Observable.just(VerifyPhoneState.Ready.INSTANCE);
        }
        // Any other action subclass ends the pipeline with NoWhenBranchMatchedException, raised
        // inside switchMap.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * SwitchingHandler case 25 exists nowhere: the names imply a submission in flight shows
     * loading (Cancelled is the state StatusViewStateMapper shows loading for), a submitted number
     * goes on to the code step, an error stays on this screen.
     */
    public final VerifyPhoneState handleSubmissionResult(SubmitPhoneUseCase.SubmitResult it) {
        if (it instanceof SubmitPhoneUseCase.SubmitResult.Submitted) {
            return new VerifyPhoneState.Success(((SubmitPhoneUseCase.SubmitResult.Submitted) it).phoneNumber);
        }
        if (it instanceof SubmitPhoneUseCase.SubmitResult.Error) {
            // The Error state wraps the whole result object.
            return new VerifyPhoneState.Error((SubmitPhoneUseCase.SubmitResult.Error) it);
        }
        // Any result that is neither Submitted nor Error becomes Cancelled.
        return VerifyPhoneState.Cancelled.INSTANCE;
    }

    /** CallbackDispatcher's filter: only Ready, Checking and Success lead to navigation. */
    public final boolean isNavigationState(Object event) {
        // Pending, PhoneLengthValid, Error and Cancelled fail this check, so the initial state and
        // length changes update the view without navigating.
        return event instanceof VerifyPhoneState.Ready || event instanceof VerifyPhoneState.Checking
                || event instanceof VerifyPhoneState.Success;
    }
}
