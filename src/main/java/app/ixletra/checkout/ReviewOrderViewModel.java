/*
 * Builds the review-order screen's state from user events and data sources. Events sent through
 * sendEvent feed a subject, and six streams are derived from it and from the sources. These are
 * combined into a CheckoutState, merged with the previous state, and shared. Initial and Loading
 * states become navigation events and all other states become view states, each delivered through
 * live data whose subscriptions are held in disposables.
 */
package app.ixletra.checkout;

import java.util.Objects;

import app.checkout.CartMenuRepository;
import app.checkout.CheckoutState;
import app.checkout3.DomainStateReducer;
import app.navigation6.NavigationEvent;
import app.checkout2.PaymentCardsStore;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import io.reactivex.Observable;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderViewModel extends ViewModelBase {
    public final io.reactivex.subjects.PublishSubject<ReviewOrderViewEvent> eventSource;
    public final SingleEventLiveData<NavigationEvent> navigation;
    public final NavEventMapper<CheckoutState, NavigationEvent> navigationReducer;
    public final DomainStateReducer domainStateReducer;
    public final ViewStateMapper<CheckoutState, ReviewOrderViewState> viewStateReducer;
    public final SubscribingLiveData<ReviewOrderViewState> viewStates;

    public ReviewOrderViewModel(final ReviewOrderSources source, final DomainStateReducer domainStateReducer, final NavEventMapper<CheckoutState, NavigationEvent> navEventMapper, final ViewStateMapper<CheckoutState, ReviewOrderViewState> viewStateMapper) {
        Intrinsics.checkNotNullParameter(source, "combiner");
        Intrinsics.checkNotNullParameter(domainStateReducer, "domainStateReducer");
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        this.domainStateReducer = domainStateReducer;
        this.navigationReducer = navEventMapper;
        this.viewStateReducer = viewStateMapper;
        // The subject is created before the streams below, since several of them subscribe to it.
        this.eventSource = io.reactivex.subjects.PublishSubject.<ReviewOrderViewEvent>create();

        CartUpdater cartUpdate = source.cartUpdater;
        Objects.requireNonNull(cartUpdate);
        // Only cart events pass. switchMap drops an unfinished update when a newer cart event
        // arrives, and the leading Unit lets the combined stream emit before any cart change.
        Observable source1 = eventSource.filter(ReviewOrderSourceSteps::isCartEvent)
                .switchMap(event -> ReviewOrderSourceSteps.updateCart(cartUpdate, event))
                .startWith(Unit.INSTANCE);

        ReviewOrderStateProcessor labelCache = source.fieldCache;
        Objects.requireNonNull(labelCache);
        Observable source2 = ReviewOrderSourceSteps.fields(labelCache, eventSource);

        // Refresh is prepended so that cards load once at start, before any refresh from the user.
        Observable source3 = eventSource.startWith(ReviewOrderViewEvent.Refresh.INSTANCE)
                .ofType(ReviewOrderViewEvent.Refresh.class)
                .map(refresh -> (PaymentCardsStore.Action) new PaymentCardsStore.Action.RefreshCards())
                .compose(source.paymentCardsUseCase.actionsTransformer());

        ReviewOrderUseCases validationSource = source.validationSource;
        Objects.requireNonNull(validationSource);
        Observable source4 = ReviewOrderSourceSteps.startOrder(validationSource, eventSource);

        Observable source5 = source.cachedUserUseCase.observeUser();

        CartMenuRepository menuRepository = source.menuInfoUseCase;
        // A new cart state cancels the menu lookup for the previous one.
        Observable source6 = menuRepository.cartUseCase.observeCartState()
                .switchMap(cartState -> ReviewOrderSourceSteps.menuInfo(menuRepository, cartState));

        // combineLatest emits only after all six sources have emitted once, and then on any
        // change. scan starts from Empty and merges each combined state with the last one.
        // replayingShare runs one upstream for both outputs and replays the latest state to a late
        // subscriber.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(Observable.combineLatest(source1,
                source2,
                source3,
                source4,
                source5,
                source6,
                new CheckoutStateCombiner())
                .scan(CheckoutState.Empty.instance, new DomainStateMerger(this))
                .distinctUntilChanged(), null);


        // This filter and the one below are exact complements, so every state goes to exactly one
        // of navigation or view state. Repeated identical navigation events are dropped.
        Observable date = domainState.filter(state -> state instanceof CheckoutState.Initial || state == CheckoutState.Loading.instance)
                .map(state -> navigationReducer.mapToEvent((CheckoutState) state))
                .distinctUntilChanged();
        this.navigation = new SingleEventLiveData<NavigationEvent>(date, this.disposables);

        Observable viewStates = domainState.filter(state -> !(state instanceof CheckoutState.Initial || state == CheckoutState.Loading.instance))
                .map(state -> viewStateReducer.mapToViewState((CheckoutState) state));
        this.viewStates = new SubscribingLiveData<ReviewOrderViewState>(viewStates, this.disposables);
    }

    public void sendEvent(final ReviewOrderViewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A PublishSubject delivers only to current subscribers, so an event sent while no chain
        // is subscribed is lost.
        eventSource.onNext(event);
    }
}
