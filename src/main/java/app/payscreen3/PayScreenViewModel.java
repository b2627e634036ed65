package app.payscreen3;


import app.zalvevel.SwitchingFunction;

import app.ixletra.IxleTraCombiner;

import app.checkout2.LoginStateProvider;
import app.checkout2.TaggedCallbackDispatcher;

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
        this.eventSubject = new PublishSubject<>();
        // switchMap drops the pipeline of the previous event when a new one arrives. Results of an
        // earlier refresh therefore never reach the view after a newer event.
        Observable domainState = this.eventSubject.switchMap(new SwitchingFunction(this, 29));

        Intrinsics.checkNotNullExpressionValue(domainState, "eventSubject\n           \u2026wEventToDomainState(it) }");

        // scan folds each TipState with the accumulated one before the reducer maps it to a view
        // state. Reordering scan and map would reduce states that have not been folded.
        Observable viewStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(domainState, null).scan(new IxleTraCombiner(this, 1))
                .map(new TaggedCallbackDispatcher(this, 26));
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
}
