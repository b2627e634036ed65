package app.qrcode2;


import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import io.reactivex.subjects.PublishSubject;
import com.meldelia.levelup.core.model.tip.Tip;
import app.payment.preference.PaymentPreferenceState;
import app.payment.preference.PaymentPreferenceStore;
import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import io.reactivex.Observable;

import io.reactivex.subjects.Subject;

public final class QrCodeViewModel extends ViewModelBase {
    public final AppConstantsLoader cachedAppConstantsUseCase;
    /**
     * Receives every event from sendEvent. As a PublishSubject it keeps no history, so an event
     * sent before the pipeline is subscribed is never seen by it.
     */
    public final Subject<QrCodeEvent> eventSubject;
    public final PaymentPreferenceStore qrCodeUseCase;
    public final LoginStateProvider sessionStatusUseCase;

    /**
     * Wraps the view-state pipeline built below, together with the inherited disposables
     * container.
     */
    public final SubscribingLiveData<QrCodeViewState> viewState;

    public QrCodeViewModel(PaymentPreferenceStore qrCodeUseCase2, AppConstantsLoader appConstantsLoader, LoginStateProvider sessionStatusUseCase2, ViewStateMapper<PaymentPreferenceState, QrCodeViewState> viewStateReducer) {
        // Every dependency is checked before any field is assigned, so a null argument fails
        // construction outright.
        Intrinsics.checkNotNullParameter(qrCodeUseCase2, "qrCodeUseCase");
        Intrinsics.checkNotNullParameter(appConstantsLoader, "cachedAppConstantsUseCase");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase2, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.qrCodeUseCase = qrCodeUseCase2;
        this.cachedAppConstantsUseCase = appConstantsLoader;
        this.sessionStatusUseCase = sessionStatusUseCase2;
        Subject<QrCodeEvent> s2 = PublishSubject.create();
        this.eventSubject = s2;
        // switchMap drops the stream started by the previous event of the same kind when a new one
        // arrives, so only the latest event's results go on. Tips switch among themselves, so a tip
        // reported while the token loads does not drop that load.
        io.reactivex.functions.Function toStates = it -> {
                QrCodeViewModel viewModel = this;
                QrCodeEvent event = (QrCodeEvent) it;
                Intrinsics.checkNotNullParameter(event, "it");
                Observable state;
                if (event instanceof QrCodeEvent.OnTipSelected) {
                    // A tip maps straight to one TipSelected state without a token. The scan step
                    // further down fills in the last known token.
                    state = Observable.just(new PaymentPreferenceState.TipSelected(((QrCodeEvent.OnTipSelected) event).tip));
                } else if (event instanceof QrCodeEvent.OnViewPagerSwiped) {
                    boolean forcedTOTinStore = ((QrCodeEvent.OnViewPagerSwiped) event).forceTwoTouchInStore;
                    state = Observable.just(
                                    new PaymentPreferenceStore.PreferenceAction.UpdatePreference(forcedTOTinStore))
                            .compose(viewModel.qrCodeUseCase.createTransformer())
                            .switchMap(it18 -> viewModel.toDomainState((PaymentPreferenceStore.PreferenceResult) it18));

                } else {
                    if (!(event instanceof QrCodeEvent.Idle)) {
                        // Any QrCodeEvent subtype other than these three is thrown here, which
                        // switchMap delivers downstream as a stream error.
                        throw new NoWhenBranchMatchedException();
                    }

                    // Emissions that carry the same constants (a cached copy and the same copy
                    // from the server) count as equal, so the token is not fetched twice.
                    state = viewModel.cachedAppConstantsUseCase.observeConstants()
                            .distinctUntilChanged((BiPredicate) (previous, current) ->
                                    previous instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess
                                            && current instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess
                                            ? Intrinsics.areEqual(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) previous).constants,
                                                    ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) current).constants)
                                            : Intrinsics.areEqual(previous, current))
                            .switchMap(constantsResult -> {
                                // Loading maps to InProgress, and a constants error maps to Idle
                                // rather than to an error state.
                                if (Intrinsics.areEqual(constantsResult, AppConstantsLoader.ConstantsResult.ConstantsLoading.instance)) {
                                    // A loading signal yields a token-less InProgress. The scan
                                    // step then reattaches any token seen before.
                                    return Observable.just(new PaymentPreferenceState.InProgress(null, 1, null));
                                } else if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
                                    // Idle carries no token and is not one of the types scan
                                    // rebuilds, so it passes through as is. The token it replaces
                                    // is then no longer carried to later states; the same holds
                                    // for Pending.
                                    return Observable.just(PaymentPreferenceState.Idle.INSTANCE);
                                } else if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) {
                                    // take(1) uses only the first session status for each success.
                                    return viewModel.sessionStatusUseCase.observeLoginState().take(1L).switchMap(login -> {
                                        // Logged out yields Pending without touching the preference
                                        // store. Logged in refreshes the stored payment token.
                                        if (login instanceof LoginStateProvider.LoginState.LoggedOut) {
                                            return Observable.just(PaymentPreferenceState.Pending.INSTANCE);
                                        } else if (login instanceof LoginStateProvider.LoginState.LoggedIn) {
                                            return Observable.just((PaymentPreferenceStore.PreferenceAction) PaymentPreferenceStore.PreferenceAction.Refresh.INSTANCE)
                                                    .compose(viewModel.qrCodeUseCase.createTransformer())
                                                    .switchMap(result -> viewModel.toDomainState(result));
                                        } else {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    });
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            });
                }
                return state;
            };
        // Example: Idle is sent, then a tip, then a swipe. The tip does not cancel the Idle work,
        // but the swipe does, because Idle and swipes share the second lane.
        Observable domainStates = Observable.merge(s2.ofType(QrCodeEvent.OnTipSelected.class).switchMap(toStates),
                s2.filter(it -> !(it instanceof QrCodeEvent.OnTipSelected)).switchMap(toStates));
        Intrinsics.checkNotNullExpressionValue(domainStates, "eventSubject\n           \u2026wEventToDomainState(it) }");
        // replayingShare multicasts the domain states and replays the latest one to a late
        // subscriber. distinctUntilChanged drops a state equal to the one just before it. scan
        // emits the first state unchanged and folds each later one against its own previous
        // output.
        Observable viewStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(domainStates, null).distinctUntilChanged().scan(
                (acc3, updatedState) -> {
                    Intrinsics.checkNotNullParameter(acc3, "previous");
                    Intrinsics.checkNotNullParameter(updatedState, "current");
                    // acc3 is the state scan produced last, not the raw previous input. A token
                    // carried once therefore keeps being carried through a run of token-less
                    // states.
                    PaymentToken token = getPaymentToken((PaymentPreferenceState) acc3);
                    // Carry the previous payment token over when the new state lost it
                    if ((getPaymentToken((PaymentPreferenceState) updatedState) == null) && token != null) {
                        // Example: previous Success(tokenA), then the token-less InProgress from a
                        // Completed result, yields InProgress(tokenA).
                        if (updatedState instanceof PaymentPreferenceState.UpdatePaymentPreference) {
                            return new PaymentPreferenceState.UpdatePaymentPreference(token);
                        }
                        if (updatedState instanceof PaymentPreferenceState.TipSelected) {
                            Tip tip = ((PaymentPreferenceState.TipSelected) updatedState).tip;
                            Intrinsics.checkNotNullParameter(tip, "tip");
                            return new PaymentPreferenceState.TipSelected(tip, token);
                        }
                        if (updatedState instanceof PaymentPreferenceState.InProgress) {
                            return new PaymentPreferenceState.InProgress(token);
                        }
                    }
                    // Reached when the new state has its own token, when no earlier token exists,
                    // or when its type is not one of the three rebuilt above.
                    return updatedState;
                }
        ).map(it -> viewStateReducer.mapToViewState((PaymentPreferenceState) it));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n            \u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
    }

    /**
     * Reads the token from the five state types that hold one. Any other state, such as Idle,
     * Pending or Unchanged, yields null, and the scan treats null as a missing token.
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
     * Converts one preference-store result into a one-item Observable so it can sit inside
     * switchMap. Loading becomes Unchanged, FetchTokenSuccess becomes Success with the fetched
     * token, and Completed becomes a token-less InProgress. UpdatePreferenceError keeps the
     * previous pager position, and Done becomes a token-less UpdatePaymentPreference.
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
            // A result type outside these five is thrown, and the enclosing switchMap turns that
            // into a stream error.
            throw new NoWhenBranchMatchedException();
        }
        return ob;
    }

    /**
     * Rejects null. Each event replaces the work started by the previous one of its kind (a tip, or any other).
     */
    public final void sendEvent(QrCodeEvent qRCodeEvent) {
        Intrinsics.checkNotNullParameter(qRCodeEvent, "event");
        // PublishSubject hands the event to current subscribers on the calling thread.
        this.eventSubject.onNext(qRCodeEvent);
    }
}
