/*
 * Turns sign-in state and cart state into the menu's session state and publishes two streams from
 * it: navigation events and view states. Each MenuAction pushed on domainStateSubject, plus an
 * initial one, restarts a combined watch of both sources. The result is shared through
 * replayingShare, so both consumers use one upstream subscription. Navigation fires only when the
 * kind of closed or successful state changes, while every session state is mapped to a
 * MenuActivityViewState.
 */
package menu;


import app.checkout2.CartStateUseCase;
import app.checkout2.LoginStateProvider;
import app.menu5.NavigationEvent;
import ui.theme.ThemeColors;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import ordersstate.OrdersSessionState;

public final class MenuViewModel extends ViewModelBase {
    public final CartStateUseCase cartUseCase;
    public final LoginStateProvider sessionStatusUseCase;
    public final ThemeColors schedulers;

    /**
     * Public, so callers can push MenuAction values that restart the session-state watch.
     */
    public final PublishSubject<MenuAction> domainStateSubject;

    public final SubscribingLiveData<MenuActivityViewState> viewStates;
    public final SingleEventLiveData<NavigationEvent> navigationEvents;

    public MenuViewModel(CartStateUseCase cartUseCase,
        LoginStateProvider sessionStatusUseCase,
        NavEventMapper<OrdersSessionState, NavigationEvent> navigationReducer,
        ViewStateMapper<OrdersSessionState, MenuActivityViewState> viewStateReducer,
        ThemeColors schedulers) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");

        this.cartUseCase = cartUseCase;
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.schedulers = schedulers;

        this.domainStateSubject = PublishSubject.create();

        // switchMap drops the previous combineLatest subscription on each new action, so only the
        // latest watch emits; results are then delivered on the io scheduler of schedulers.
        Observable combinedSource = this.domainStateSubject
            .startWith(MenuAction.Initial.INSTANCE)
            .switchMap(action -> sessionState())
            .observeOn(schedulers.io());

        // replayingShare keeps one upstream subscription for all subscribers and hands the last
        // state to a new subscriber at once.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(combinedSource, null);

        // The comparator treats two states of the same class as equal, so a Success followed by
        // another Success is dropped; Success, Closed, Success yields three events.
        final Observable navigationSource = domainState
            .filter(it -> it == OrdersSessionState.Closed.INSTANCE || it instanceof OrdersSessionState.Success)
            .distinctUntilChanged((last, next) -> last.getClass() == next.getClass())
            .map(state -> navigationReducer.mapToEvent((OrdersSessionState) state));
        this.navigationEvents = new SingleEventLiveData<>(navigationSource, this.disposables);

        // View state model for the menu activity
        final Observable viewStateSource = domainState
            .map(new ReducerMapper(viewStateReducer, 0));

        // Each session state reaches this LiveData through ReducerMapper with classId 0, which
        // casts it to OrdersSessionState and returns the reducer's MenuActivityViewState.
        this.viewStates = new SubscribingLiveData<>(viewStateSource, this.disposables);
    }

    /**
     * The state the menu opens from: the sign-in state with the cart's location and menu url (an
     * empty cart still holds its configuration). A delivery cart with no location or menu url is
     * Offline, a pickup one Unavailable.
     */
    private Observable<OrdersSessionState> sessionState() {
        // combineLatest waits until both sources have emitted once, then recomputes on each
        // emission from either.
        return Observable.combineLatest(this.sessionStatusUseCase.observeLoginState(), this.cartUseCase.observeCartState(), (login, cartState) -> {
            final com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration configuration = cartState.getCart().getConfiguration();
            final Long locationId = configuration.getCartLocation().getId();
            final String menuUrl = configuration.getMenuUrl();
            if (locationId == null || menuUrl == null) {
                return configuration.isDeliveryOrder() ? OrdersSessionState.Offline.INSTANCE : OrdersSessionState.Unavailable.INSTANCE;
            }
            return new OrdersSessionState.Success(login, cartState, locationId, menuUrl, configuration.getTimeZone());
        });
    }
}
