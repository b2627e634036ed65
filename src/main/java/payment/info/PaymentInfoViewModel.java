/*
 * Drives the payment info screen. The UI pushes PaymentInfoEvents into events, and each Start (one
 * is emitted at construction) restarts loadCardListState through switchMap, which drops the
 * previous load. The resulting CreditCardListState stream is shared and replays its latest value.
 * It is then mapped both to one-off navigation events and to view states, each held in live data
 * bound to disposables. Delete and Promote events are read from the same subject inside each load.
 */
package payment.info;


import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.ConstantsStreamFactory;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentMethodsUseCase;
import app.checkout2.ApiCredentials;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import app.creditcard.CreditCardListState;
import app.payment2.PaymentNavigationEvent;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import settings2.PaymentPreferences;

public final class PaymentInfoViewModel extends ViewModelBase {
    public final long accountId;
    public final String title;
    public final ConstantsStreamFactory appConstantsUseCase;
    public final PaymentPreferences configuration;
    public final NavEventMapper<CreditCardListState, PaymentNavigationEvent> navigationReducer;
    public final PaymentCardsStore paymentCardUseCase;
    public final PaymentMethodsUseCase paymentMethodUseCase;
    public final ViewStateMapper<CreditCardListState, PaymentInfoViewState> viewStateReducer;
    /**
     * As a PublishSubject, it drops events sent while nothing is subscribed.
     */
    public final PublishSubject<PaymentInfoEvent> events;
    public final SingleEventLiveData<PaymentNavigationEvent> navigation;
    public final SubscribingLiveData<PaymentInfoViewState> viewState;

    public PaymentInfoViewModel(long accountId, String title, ConstantsStreamFactory appConstantsUseCase,
            PaymentPreferences configuration,
            NavEventMapper<CreditCardListState, PaymentNavigationEvent> navigationReducer,
            PaymentCardsStore paymentCardUseCase, PaymentMethodsUseCase paymentMethodUseCase,
            ViewStateMapper<CreditCardListState, PaymentInfoViewState> viewStateReducer) {
        super();
        this.accountId = accountId;
        this.title = title;
        this.appConstantsUseCase = appConstantsUseCase;
        this.configuration = configuration;
        this.navigationReducer = navigationReducer;
        this.paymentCardUseCase = paymentCardUseCase;
        this.paymentMethodUseCase = paymentMethodUseCase;
        this.viewStateReducer = viewStateReducer;
        this.events = PublishSubject.create();
        Observable<PaymentInfoEvent> eventSource = events.startWith(PaymentInfoEvent.Start.INSTANCE);
        Observable startEvents = eventSource.ofType(PaymentInfoEvent.Start.class);
        // A new Start disposes the current combineLatest and builds a fresh one, which sends
        // RefreshCards again.
        Observable combined = startEvents.switchMap(start -> loadCardListState());
        // The navigation and view state streams share one upstream subscription, and a late
        // subscriber receives the last state straight away.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(combined, null);
        // Repeated equal states and Idle are skipped, so only a change to a non-idle state becomes
        // a navigation event.
        Observable navigationEvents = domainState.distinctUntilChanged()
                .filter(state -> state != CreditCardListState.Idle.INSTANCE)
                .map(state -> navigationReducer.mapToEvent((CreditCardListState) state));
        this.navigation = new SingleEventLiveData<>(navigationEvents, disposables);
        // Unlike navigation, every state is mapped to a view state, Idle and repeats included.
        Observable viewStates = domainState.map(state -> viewStateReducer.mapToViewState((CreditCardListState) state));
        this.viewState = new SubscribingLiveData<>(viewStates, disposables);
    }

    /**
     * The card list state for one Start: the app constants (multiple cards allowed or not), the
     * payment method and the cards, combined by PaymentInfoReducer. The cards are refreshed first;
     * Delete and Promote events then run through the card store.
     */
    public final Observable<CreditCardListState> loadCardListState() {
        // The constants come from a one-item RxJava 1 stream, keyed by account id and title,
        // converted to RxJava 2.
        Observable appConstants = RxJavaInterop.toV2Observable(rx.Observable.just(new ApiCredentials(accountId, title))
                .compose(appConstantsUseCase.constantsTransformer()));
        // RefreshCards(true) goes ahead of the user actions, so each load refreshes the cards
        // before any Delete or Promote reaches the store.
        Observable cardState = events.filter(event -> event instanceof PaymentInfoEvent.Delete || event instanceof PaymentInfoEvent.Promote)
                .map(event -> event instanceof PaymentInfoEvent.Delete
                        ? (PaymentCardsStore.Action) new PaymentCardsStore.Action.DeleteCard(((PaymentInfoEvent.Delete) event).card)
                        : new PaymentCardsStore.Action.PromoteCard(((PaymentInfoEvent.Promote) event).card, true))
                .startWith(new PaymentCardsStore.Action.RefreshCards(true))
                .compose(paymentCardUseCase.actionsTransformer());
        // Nothing is emitted until all three sources have emitted at least once; the argument
        // order must match the casts in PaymentInfoReducer.apply.
        return Observable.combineLatest(appConstants, paymentMethodUseCase.observePaymentMethods(), cardState, new PaymentInfoReducer(this));
    }
}
