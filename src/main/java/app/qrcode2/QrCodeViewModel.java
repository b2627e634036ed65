package app.qrcode2;


import app.checkout2.AppConstantsLoader;
import app.checkout2.SessionStatusUseCase;
import app.checkout2.TaggedCallbackDispatcher;
import app.ixletra.IxleTraCombiner;
import app.payment.preference.PaymentPreferenceState;
import app.payment.preference.PaymentPreferenceStore;
import app.payscreen3.ActionMapper;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import io.reactivex.Observable;

import subjects.Subject;

/**
 * Turns QrCodeEvent input into QrCodeViewState output, exposed through viewState.
 */
public final class QrCodeViewModel extends ViewModelBase {
    public final AppConstantsLoader cachedAppConstantsUseCase;
    public final Subject<QrCodeEvent> eventSubject;
    public final PaymentPreferenceStore qrCodeUseCase;
    public final SessionStatusUseCase sessionStatusUseCase;

    public final SubscribingLiveData<QrCodeViewState> viewState;

    public QrCodeViewModel(PaymentPreferenceStore qrCodeUseCase2, AppConstantsLoader appConstantsLoader, SessionStatusUseCase sessionStatusUseCase2, ViewStateMapper<PaymentPreferenceState, QrCodeViewState> viewStateReducer) {
        Intrinsics.checkNotNullParameter(qrCodeUseCase2, "qrCodeUseCase");
        Intrinsics.checkNotNullParameter(appConstantsLoader, "cachedAppConstantsUseCase");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase2, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.qrCodeUseCase = qrCodeUseCase2;
        this.cachedAppConstantsUseCase = appConstantsLoader;
        this.sessionStatusUseCase = sessionStatusUseCase2;
        // Events enter the pipeline only through this subject; sendEvent pushes into it.
        Subject<QrCodeEvent> s2 = new Subject<>();
        this.eventSubject = s2;
        // switchMap drops the stream started by the previous event when a new one arrives, so only
        // the latest event's results go on.
        Observable domainStates = s2.switchMap(new ActionMapper(this, 1));
        Intrinsics.checkNotNullExpressionValue(domainStates, "eventSubject\n           \u2026wEventToDomainState(it) }");
        // distinctUntilChanged drops a domain state equal to the one before it. scan then combines
        // each state with the accumulated one before the reducer turns it into a view state.
        Observable viewStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(domainStates, null).distinctUntilChanged().scan(
                new IxleTraCombiner(this, 2)
        ).map(new TaggedCallbackDispatcher(viewStateReducer, 28));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n            \u2026StateReducer.reduce(it) }");
        // The subscription is tied to this view model's disposables.
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
    }

    /**
     * Returns the token only for the five token-carrying states. Any other state, including
     * Unchanged, gives null.
     */
    public final PaymentToken getPaymentToken(PaymentPreferenceState qRCodeDomainState) {
        if (qRCodeDomainState instanceof PaymentPreferenceState.InProgress) {
            return ((PaymentPreferenceState.InProgress) qRCodeDomainState).token;
        }
        if (qRCodeDomainState instanceof PaymentPreferenceState.Success) {
            return ((PaymentPreferenceState.Success) qRCodeDomainState).token;
        }
        if (qRCodeDomainState instanceof PaymentPreferenceState.TipSelected) {
            return ((PaymentPreferenceState.TipSelected) qRCodeDomainState).token;
        }
        if (qRCodeDomainState instanceof PaymentPreferenceState.UpdatePaymentPreference) {
            return ((PaymentPreferenceState.UpdatePaymentPreference) qRCodeDomainState).token;
        }
        if (qRCodeDomainState instanceof PaymentPreferenceState.UpdatePaymentPreferenceError) {
            return ((PaymentPreferenceState.UpdatePaymentPreferenceError) qRCodeDomainState).token;
        }
        return null;
    }

    /**
     * Each preference result becomes exactly one domain state. Loading maps to Unchanged.
     * Completed and Done give states that take no token from the result.
     */
    public final Observable<? extends PaymentPreferenceState> toDomainState(PaymentPreferenceStore.PreferenceResult preferenceResult) {
        Observable ob;
        if (preferenceResult instanceof PaymentPreferenceStore.PreferenceResult.Loading) {
            ob = Observable.just(PaymentPreferenceState.Unchanged.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(ob, "just(QRCodeDomainState.NoPayment)");
        } else if (preferenceResult instanceof PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess) {
            ob = Observable.just(new PaymentPreferenceState.Success(((PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess) preferenceResult).token));
            Intrinsics.checkNotNullExpressionValue(ob, "just(QRCodeDomainState.S\u2026ss(token = result.token))");
        } else if (preferenceResult instanceof PaymentPreferenceStore.PreferenceResult.Completed) {
            ob = Observable.just(new PaymentPreferenceState.InProgress(null, 1, null));
            Intrinsics.checkNotNullExpressionValue(ob, "just(QRCodeDomainState.InProgress())");
        } else if (preferenceResult instanceof PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError) {
            ob = Observable.just(new PaymentPreferenceState.UpdatePaymentPreferenceError(((PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError) preferenceResult).previousPosition));
            Intrinsics.checkNotNullExpressionValue(ob, "just(QRCodeDomainState.U\u2026result.previousPosition))");
        } else if (preferenceResult instanceof PaymentPreferenceStore.PreferenceResult.Done) {
            ob = Observable.just(new PaymentPreferenceState.UpdatePaymentPreference(null, 1, null));
            Intrinsics.checkNotNullExpressionValue(ob, "just(QRCodeDomainState.UpdatePaymentPreference())");
        } else {
            // A result subtype not handled above ends here, so each new subtype needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
        return ob;
    }

    /**
     * Rejects null. Each event replaces the work started by the previous one.
     */
    public final void sendEvent(QrCodeEvent qRCodeEvent) {
        Intrinsics.checkNotNullParameter(qRCodeEvent, "event");
        this.eventSubject.onNext(qRCodeEvent);
    }
}
