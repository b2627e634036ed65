package address.viewmodel;

import address.state.AddressSaveState;


import app.checkout2.IndexedFunction;
import app.checkout2.IndexedMapper;
import app.checkout2.LoginStateProvider;
import app.checkout2.PlacesManager;

import app.deliveryaddress3.EditDeliveryAddressViewState;

import app.zalvevel.ResultMapper;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.net.api.DispatchingHandler;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import delivery.EditDeliveryAddressArguments;

import filters.IndexedFilter;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import predicates.IndexedPredicate;

import rx.Observable;

import io.reactivex.subjects.PublishSubject;

import transformers.UseCaseTransformer;

import ui.deliveryaddress.NavigationEvent;

/**
 * Turns address actions into one stream of domain states. It then derives one-shot navigation
 * events and view states from that stream. Subscriptions go into the inherited disposables.
 */
public final class AddressViewModel extends ViewModelBase {
    public final PublishSubject<AddressAction> eventSubject;
    public final LoggedInAddressSource loggedInSource;
    public final LoggedOutAddressSource loggedOutSource;
    public final NavEventMapper<AddressSaveState, NavigationEvent> navigationReducer;
    public final LoginStateProvider sessionStatusUseCase;
    public final ViewStateMapper<AddressSaveState, EditDeliveryAddressViewState> viewStateReducer;
    public final SingleEventLiveData<NavigationEvent> navigationEvent;
    public final SubscribingLiveData<EditDeliveryAddressViewState> viewState;

    public AddressViewModel(PlacesManager addressSearchUseCase, EditDeliveryAddressArguments arguments,
            LoggedInAddressSource loggedInSource, LoggedOutAddressSource loggedOutSource,
            NavEventMapper<AddressSaveState, NavigationEvent> navigationReducer, LoginStateProvider sessionStatusUseCase,
            ViewStateMapper<AddressSaveState, EditDeliveryAddressViewState> viewStateReducer) {
        Intrinsics.checkNotNullParameter(addressSearchUseCase, "addressSearchUseCase");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(loggedInSource, "loggedInSource");
        Intrinsics.checkNotNullParameter(loggedOutSource, "loggedOutSource");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.loggedInSource = loggedInSource;
        this.loggedOutSource = loggedOutSource;
        this.navigationReducer = navigationReducer;
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.viewStateReducer = viewStateReducer;
        this.eventSubject = new PublishSubject<>();
        // switchMap drops the work for an earlier action once a newer one arrives, so only the
        // latest action's result reaches the state stream.
        Observable actionResults = this.eventSubject.switchMap(new DispatchingHandler(this, 23));
        Intrinsics.checkNotNullExpressionValue(actionResults, "eventSubject\n           \u2026ce(Observable.just(it)) }");
        Observable actionStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(actionResults, null);
        // A null query and an empty query are treated the same.
        String query = arguments.searchQuery;
        Observable initialState;
        // Without a search query the screen starts from the given address, otherwise from the search result
        if (query == null || query.length() == 0) {
            initialState = Observable.just(new AddressSaveState.ExistingAddress(arguments.address));
        } else {
            String searchQuery = arguments.searchQuery;
            // The query runs through the search use case, and its result is mapped to a domain
            // state before becoming the first state.
            initialState = Observable.just(new PlacesManager.Action.Search(searchQuery))
                    .compose(new UseCaseTransformer(addressSearchUseCase, 0)).map(ResultMapper.placeMapper);
        }
        // The initial state is emitted ahead of any action result, so both derived streams start
        // from it.
        Observable domainState = actionStates.startWith(initialState);
        // distinctUntilChanged stops a repeated state from firing the same navigation event twice.
        // The filter decides which states produce navigation at all.
        Observable navigationEvents = domainState.distinctUntilChanged().filter(new IndexedPredicate(this, 20))
                .map(new IndexedFunction(this, 11));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n        .dis\u2026ationReducer.reduce(it) }");
        this.navigationEvent = new SingleEventLiveData<>(navigationEvents, disposables);
        // View states have no distinctUntilChanged, so a repeated domain state is still mapped and
        // emitted again.
        Observable viewStates = domainState.filter(new IndexedFilter(this, 13)).map(new IndexedMapper(this, 21));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n        .fil\u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewStates, disposables);
    }
}
