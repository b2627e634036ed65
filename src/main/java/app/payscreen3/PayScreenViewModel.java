package app.payscreen3;


import app.checkout2.LoginStateProvider.LoginState;

import app.payment.preference.PaymentPreferenceStore.PreferenceResult;

import app.checkout2.LoginStateProvider;
import kotlin.NoWhenBranchMatchedException;

import app.payment.PaymentSummaryRepositories;
import app.payment.TipState;
import app.payment.preference.PaymentPreferenceStore;

import app.payscreen4.PayScreenViewState;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pipeline from view events to domain TipState, and then to PayScreenViewState. It is exposed as
 * LiveData whose subscription is owned by this view model.
 */
public final class PayScreenViewModel extends ViewModelBase {
    public final PaymentPreferenceStore qrCodeUseCase;
    public final PaymentSummaryRepositories payScreenUseCase;
    public final ViewStateMapper<TipState, PayScreenViewState> viewStateReducer;
    public final PublishSubject<PayScreenEvent> eventSubject;
    public final LoginStateProvider sessionStatusUseCase;

    public final SubscribingLiveData<PayScreenViewState> viewState;

    public PayScreenViewModel(
            PaymentSummaryRepositories payScreenUseCase,
            PaymentPreferenceStore qrCodeUseCase,
            LoginStateProvider sessionStatusUseCase,
            ViewStateMapper<TipState, PayScreenViewState> viewStateReducer
    ) {
        super();
        Intrinsics.checkNotNullParameter(payScreenUseCase, "payScreenUseCase");
        Intrinsics.checkNotNullParameter(qrCodeUseCase, "qrCodeUseCase");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.payScreenUseCase = payScreenUseCase;
        this.qrCodeUseCase = qrCodeUseCase;
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.viewStateReducer = viewStateReducer;
        this.eventSubject = PublishSubject.create();
        // switchMap drops the pipeline of the previous refresh when a new one arrives, while other
        // events run alongside it. Results of an earlier refresh therefore never reach the view
        // after a newer refresh.
        Observable domainState = this.eventSubject.publish(events -> Observable.merge(
                events.filter(e -> e instanceof PayScreenEvent.RefreshEvent).switchMap(this::viewEventToDomainState),
                events.filter(e -> !(e instanceof PayScreenEvent.RefreshEvent)).flatMap(this::viewEventToDomainState)));

        Intrinsics.checkNotNullExpressionValue(domainState, "eventSubject\n           \u2026wEventToDomainState(it) }");

        // scan folds each TipState with the accumulated one before the reducer maps it to a view
        // state. Reordering scan and map would reduce states that have not been folded.
        Observable viewStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(domainState, null).scan((previous, current) -> reduceTipState((TipState) previous, (TipState) current))
                .map(state -> viewStateReducer.mapToViewState((TipState) state));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n            \u2026StateReducer.reduce(it) }");

        // The subscription is added to disposables and ends with this view model.
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
    }

    /**
     * Sends one Refresh action through the store's transformer. Each result it yields is mapped by
     * QrCodeResultMapper with the given flag.
     */
    public final Observable<TipState> startQrCodeScan(boolean showTutorial) {
        return Observable.just(PaymentPreferenceStore.PreferenceAction.Refresh.INSTANCE)
                .compose(this.qrCodeUseCase.createTransformer())
                .switchMap(new QrCodeResultMapper(this, showTutorial));
    }

    public final void dispatchViewEvent(PayScreenEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
        // This is the only entry point for view events into the pipeline.
        this.eventSubject.onNext(viewEvent);
    }

    /**
     * The TipState stream for one view event. A refresh follows the session: logged out dismisses
     * the screen, logged in starts a QR code scan. Tip choices become UpdateTip and
     * UpdateCustomTip, which reduceTipState folds into the last Success. A payment preference
     * change goes through the preference store and rescans once it is done.
     */
    public final Observable<TipState> viewEventToDomainState(PayScreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof PayScreenEvent.RefreshEvent) {
            return this.sessionStatusUseCase.observeLoginState()
                    .switchMap(new RefreshMapper(this, ((PayScreenEvent.RefreshEvent) event).showTutorial));
        } else if (event instanceof PayScreenEvent.UpdateTipEvent) {
            return Observable.just(new TipState.UpdateTip(((PayScreenEvent.UpdateTipEvent) event).tip));
        } else if (event instanceof PayScreenEvent.UpdateCustomTipEvent) {
            return Observable.just(new TipState.UpdateCustomTip(((PayScreenEvent.UpdateCustomTipEvent) event).customTip));
        } else if (event instanceof PayScreenEvent.UpdatePaymentPreferenceEvent) {
            return Observable.just((PaymentPreferenceStore.PreferenceAction) new PaymentPreferenceStore.PreferenceAction.UpdatePreference(
                            ((PayScreenEvent.UpdatePaymentPreferenceEvent) event).selectedCheckInForLoyaltyOnly))
                    .compose(this.qrCodeUseCase.createTransformer())
                    .switchMap(this::preferenceResultToDomainState);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Done starts a QR scan, Completed maps to a loading tip state, and UpdatePreferenceError
     * passes its previousPosition into TipState.Error. Any other result throws.
     */
    public final Observable<TipState> preferenceResultToDomainState(PreferenceResult preferenceResult) {
        Intrinsics.checkNotNullParameter(preferenceResult, "it");
        if (Intrinsics.areEqual(preferenceResult, PreferenceResult.Done.INSTANCE)) {
            return startQrCodeScan(false);
        } else if (!Intrinsics.areEqual(preferenceResult, PreferenceResult.Completed.INSTANCE)) {
            if (preferenceResult instanceof PreferenceResult.UpdatePreferenceError) {
                return Observable.just(new TipState.Error(((PreferenceResult.UpdatePreferenceError) preferenceResult).previousPosition));
            } else {
                throw new IllegalStateException("Invalid updatePreference qrCode result " + preferenceResult);
            }
        } else {
            return Observable.just(new TipState.Loading(null, null, 3, null));
        }
    }

    /**
     * Folds each new TipState into the previous one. UpdateTip and UpdateCustomTip are folded into
     * the previous Success through copy instead of replacing it; a reload keeps the user's tip.
     */
    public final TipState reduceTipState(TipState previous, TipState current) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        if (previous instanceof TipState.Success && current instanceof TipState.UpdateTip) {
            return TipState.Success.copy((TipState.Success) previous, ((TipState.UpdateTip) current).tip, null, 60);
        }
        if (previous instanceof TipState.Success && current instanceof TipState.UpdateCustomTip) {
            return TipState.Success.copy((TipState.Success) previous, null, ((TipState.UpdateCustomTip) current).customTip, 61);
        }
        // Entering Loading keeps the current and custom tip from the last Success.
        if (previous instanceof TipState.Success && current instanceof TipState.Loading) {
            TipState.Success success = (TipState.Success) previous;
            return new TipState.Loading(success.currentTip, success.customTip);
        }
        // A new Success, whether it follows Loading or another Success, takes the tip choices
        // held by the previous state.
        if (previous instanceof TipState.Loading && current instanceof TipState.Success) {
            return TipState.Success.copy((TipState.Success) current, ((TipState.Loading) previous).currentTip, ((TipState.Loading) previous).customTip, 60);
        }
        if (previous instanceof TipState.Success && current instanceof TipState.Success) {
            return TipState.Success.copy((TipState.Success) current, ((TipState.Success) previous).currentTip, ((TipState.Success) previous).customTip, 60);
        }
        return current;
    }
}
