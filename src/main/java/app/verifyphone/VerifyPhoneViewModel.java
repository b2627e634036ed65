/*
 * Turns verify-phone events into phone states and exposes them as two live streams. Events pushed
 * into eventSubject are preceded by a synthetic ChangeNumber and each is mapped by
 * handleViewEvent; switchMap drops the inner stream of an earlier event once a newer one arrives.
 * One replaying shared stream feeds both outputs. Every state except Done goes through
 * viewStateReducer into viewStateLiveData, and Done goes through navigationReducer into
 * navigationLiveData. Both live data objects register with the base class's disposables.
 */
package app.verifyphone;


import kotlin.NoWhenBranchMatchedException;

import auth.phone.PhoneState;
import auth.phone.SubmitPhoneUseCase;
import auth.phone.VerifyCodeUseCase;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import verify.phone.VerifyPhoneNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneViewModel extends ViewModelBase {
    public final NavEventMapper<PhoneState, VerifyPhoneNavigationEvent> navigationReducer;

    public final io.reactivex.subjects.PublishSubject<VerifyPhoneEvent> eventSubject;
    public final String phoneNumber;
    public final VerifyCodeUseCase verifyPhoneVerificationUseCase;

    public final SingleEventLiveData<VerifyPhoneNavigationEvent> navigationLiveData;
    public final SubscribingLiveData<VerifyPhoneCodeViewState> viewStateLiveData;
    public final SubmitPhoneUseCase verifyPhoneSubmissionUseCase;
    public final ViewStateMapper<PhoneState, VerifyPhoneCodeViewState> viewStateReducer;

    public VerifyPhoneViewModel(final String str, final VerifyCodeUseCase verifyCodeUseCase, final SubmitPhoneUseCase submitPhoneUseCase, final ViewStateMapper<PhoneState, VerifyPhoneCodeViewState> viewStateMapper, final NavEventMapper<PhoneState, VerifyPhoneNavigationEvent> navEventMapper) {

        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(verifyCodeUseCase, "verifyPhoneVerificationUseCase");
        Intrinsics.checkNotNullParameter(submitPhoneUseCase, "verifyPhoneSubmissionUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");

        phoneNumber = str;
        verifyPhoneVerificationUseCase = verifyCodeUseCase;
        verifyPhoneSubmissionUseCase = submitPhoneUseCase;
        viewStateReducer = viewStateMapper;
        navigationReducer = navEventMapper;
        eventSubject = io.reactivex.subjects.PublishSubject.create();

        // startWith makes the initial Started state appear before any event arrives, so the screen
        // has a state as soon as it subscribes.
        final Observable eventObservable = eventSubject.startWith(VerifyPhoneEvent.ChangeNumber.INSTANCE).switchMap(this::handleViewEvent);
        Intrinsics.checkNotNullExpressionValue(eventObservable, "eventObservable\n        \u2026p { handleViewEvent(it) }");
        // replayingShare lets the view-state and navigation streams share one upstream
        // subscription, so the use cases run once per event rather than once per subscriber, and a
        // late subscriber receives the last state at once.
        final Observable sharedStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(eventObservable, null);

        // Done is a singleton, so this identity check removes it here and it reaches only the
        // navigation stream.
        final Observable viewStateObservable = sharedStates.filter(it -> it != PhoneState.Done.INSTANCE).map(it -> viewStateReducer.mapToViewState((PhoneState) it));
        Intrinsics.checkNotNullExpressionValue(viewStateObservable, "createViewStateObservable()");

        viewStateLiveData = new SubscribingLiveData<>(viewStateObservable, disposables);

        // distinctUntilChanged passes Done once per run of consecutive Done states, so
        // back-to-back Done states yield one navigation event.
        final Observable navigationObservable = sharedStates.ofType(PhoneState.Done.class).distinctUntilChanged().map(it -> navigationReducer.mapToEvent((PhoneState) it));
        Intrinsics.checkNotNullExpressionValue(navigationObservable, "createNavigationEventObservable()");

        navigationLiveData = new SingleEventLiveData<>(navigationObservable, disposables);
    }

    /**
     * handleViewEvent (TaggedCallbackDispatcher case 25 exists nowhere; this is what the names and
     * DetailViewStateMapper imply): the first event shows the number with Continue off, a typed
     * code turns Continue on, Verify sends the code (Idle, the loading state, until the answer),
     * ResendCode sends the number again.
     */
    public final Observable<PhoneState> handleViewEvent(final VerifyPhoneEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
        // ChangeNumber (including the one added by startWith) and CodeLengthChanged both yield
        // Started with the stored number, and only the second flag differs: length 4 gives true
        // and length 0 gives false.
        if (event instanceof VerifyPhoneEvent.ChangeNumber) {
            return Observable.just(new PhoneState.Started(phoneNumber, false));
        }
        if (event instanceof VerifyPhoneEvent.CodeLengthChanged) {
            return Observable.just(new PhoneState.Started(phoneNumber, ((VerifyPhoneEvent.CodeLengthChanged) event).length > 0));
        }
        if (event instanceof VerifyPhoneEvent.Verify) {
            // Verify calls the use case with the stored number and the typed code; an Error result
            // becomes PhoneState.Error carrying its exception.
            return verifyPhoneVerificationUseCase.verify(phoneNumber, ((VerifyPhoneEvent.Verify) event).code).map(result -> {
                if (result instanceof VerifyCodeUseCase.VerifyResult.Error) {
                    return new PhoneState.Error(((VerifyCodeUseCase.VerifyResult.Error) result).exception);
                }
                // Cancelled is the only other answer: the verification is over.
                return result instanceof VerifyCodeUseCase.VerifyResult.Cancelled ? PhoneState.Done.INSTANCE : PhoneState.Idle.INSTANCE;
            });
        }
        if (event instanceof VerifyPhoneEvent.ResendCode) {
            // Resend submits the stored number again. Submitted restores Started with the flag
            // false, Error carries its exception, and any other result maps to Idle.
            return verifyPhoneSubmissionUseCase.submit(new SubmitPhoneUseCase.SubmitAction.Submit(phoneNumber)).map(result -> {
                if (result instanceof SubmitPhoneUseCase.SubmitResult.Error) {
                    return new PhoneState.Error(((SubmitPhoneUseCase.SubmitResult.Error) result).exception);
                }
                return result instanceof SubmitPhoneUseCase.SubmitResult.Submitted ? new PhoneState.Started(phoneNumber, false) : PhoneState.Idle.INSTANCE;
            });
        }
        // Any other subtype of VerifyPhoneEvent reaches this throw.
        throw new NoWhenBranchMatchedException();
    }
}
