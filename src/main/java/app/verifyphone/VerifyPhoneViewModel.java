package app.verifyphone;


import app.checkout2.SwitchingActionFunction;
import app.checkout2.TaggedCallbackDispatcher;
import app.levelup.IxleTraFunctions;
import app.menu7.MenuActionMapper;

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

/**
 * View events go into eventSubject and come out as view states and navigation events.
 */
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
        // Must exist before the streams below are built from it.
        eventSubject = new io.reactivex.subjects.PublishSubject<>();

        // Starting with ChangeNumber yields a first state before any user event. switchMap lets
        // each new event replace the work started for the previous one.
        final Observable eventObservable = eventSubject.startWith(VerifyPhoneEvent.ChangeNumber.INSTANCE).switchMap(new TaggedCallbackDispatcher(this, 25));
        Intrinsics.checkNotNullExpressionValue(eventObservable, "eventObservable\n        \u2026p { handleViewEvent(it) }");
        // The view-state and navigation streams below are both built from this one stream.
        final Observable sharedStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(eventObservable, null);

        // Only states that pass timeFilter are turned into view states.
        final Observable viewStateObservable = sharedStates.filter(IxleTraFunctions.timeFilter).map(new SwitchingActionFunction(this, 27));
        Intrinsics.checkNotNullExpressionValue(viewStateObservable, "createViewStateObservable()");

        viewStateLiveData = new SubscribingLiveData<>(viewStateObservable, disposables);

        // Only Done states lead to navigation. Consecutive equal Done states produce a single
        // navigation event.
        final Observable navigationObservable = sharedStates.ofType(PhoneState.Done.class).distinctUntilChanged().map(new MenuActionMapper(this, 2));
        Intrinsics.checkNotNullExpressionValue(navigationObservable, "createNavigationEventObservable()");

        navigationLiveData = new SingleEventLiveData<>(navigationObservable, disposables);
    }

}
