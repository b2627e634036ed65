package payment.info;


import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.ConstantsStreamFactory;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentMethodsUseCase;
import app.checkout2.SwitchingActionFunction;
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
        this.events = new PublishSubject<>();
        // startWith emits Start at once, so loading begins on construction without waiting for a
        // UI event.
        Observable<PaymentInfoEvent> eventSource = events.startWith(PaymentInfoEvent.Start.INSTANCE);
        // Only Start events drive the state stream; other events sent to events do not reach it
        // here.
        Observable startEvents = eventSource.ofType(PaymentInfoEvent.Start.class);
        // switchMap drops the previous load on each new Start, so only the latest request produces
        // states.
        Observable combined = startEvents.switchMap(new SwitchingActionFunction(this, 26));
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(combined, null);
        // distinctUntilChanged keeps an equal repeated state from firing navigation twice. The
        // Idle state never produces a navigation event.
        Observable navigationEvents = domainState.distinctUntilChanged()
                .filter(state -> state != CreditCardListState.Idle.INSTANCE)
                .map(state -> navigationReducer.reduce((CreditCardListState) state));
        this.navigation = new SingleEventLiveData<>(navigationEvents, disposables);
        // View states are not deduplicated, so every domain state is mapped.
        Observable viewStates = domainState.map(state -> viewStateReducer.reduce((CreditCardListState) state));
        this.viewState = new SubscribingLiveData<>(viewStates, disposables);
    }
}
