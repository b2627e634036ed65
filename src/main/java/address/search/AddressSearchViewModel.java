/*
 * Builds the address-search view state as an RxJava pipeline fed by eventSubject. Each refresh
 * event, including one injected at start, restarts an inner pipeline. That pipeline combines
 * debounced place searches with a fetch of the user's addresses through AddressSearchCombiner.
 * Each combined AddressSearchState is then mapped to a SelectDeliveryAddressViewState by
 * viewStateReducer. The whole chain is assembled in the constructor and passed to subscribing to
 * produce viewState.
 */
package address.search;

import address.state.AddressSearchState;

import java.util.concurrent.TimeUnit;
import app.checkout2.AddressManager;
import app.checkout2.PlacesManager;


import app.selectdeliveryaddress.SelectDeliveryAddressViewState;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import mapping.ViewStateMapper;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the address search view state, rebuilt on every refresh event.
 */
public final class AddressSearchViewModel extends ViewModelBase {
    public final ThemeColors schedulers;
    public final ViewStateMapper<AddressSearchState, SelectDeliveryAddressViewState> viewStateReducer;
    /**
     * This is the single entry point for both refresh and query events, which are separated
     * downstream with ofType. A PublishSubject keeps no history, so an event sent while nothing is
     * subscribed is lost.
     */
    public final io.reactivex.subjects.PublishSubject<AddressSearchEvent> eventSubject;
    public final PlacesManager addressSearchUseCase;
    public final AddressManager userAddressUseCase;
    public final SubscribingLiveData<SelectDeliveryAddressViewState> viewState;

    public AddressSearchViewModel(
            PlacesManager addressSearchUseCase,
            AddressManager userAddressUseCase,
            ViewStateMapper<AddressSearchState, SelectDeliveryAddressViewState> viewStateReducer,
            ThemeColors schedulers) {
        super();
        Intrinsics.checkNotNullParameter(addressSearchUseCase, "addressSearchUseCase");
        Intrinsics.checkNotNullParameter(userAddressUseCase, "userAddressUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.addressSearchUseCase = addressSearchUseCase;
        this.userAddressUseCase = userAddressUseCase;
        this.viewStateReducer = viewStateReducer;
        this.schedulers = schedulers;
        this.eventSubject = io.reactivex.subjects.PublishSubject.create();
        // The leading refresh starts the first inner pipeline without waiting for any event from
        // the view.
        final Observable<AddressSearchEvent> events = eventSubject.startWith(AddressSearchEvent.AddressSearchRefresh.instance);
        Intrinsics.checkNotNullExpressionValue(events, "eventSubject\n           \u2026AddressViewEvent.Refresh)");
        final Observable refreshEvents = events.ofType(AddressSearchEvent.AddressSearchRefresh.class);
        Intrinsics.checkExpressionValueIsNotNull(refreshEvents, "ofType(R::class.java)");
        // On each refresh, switchMap disposes the previous inner pipeline, dropping its pending
        // search and address fetch, and starts both again.
        final Observable viewStateEvents = refreshEvents
                .switchMap(it -> {
                    // Each inner pipeline subscribes to eventSubject afresh, seeded with an empty
                    // query so a place search runs before the user types. Queries sent before this
                    // refresh are not replayed.
                    Observable searchSource = this.eventSubject.startWith(new AddressSearchEvent.AddressSearchQuery())
                            .ofType(AddressSearchEvent.AddressSearchQuery.class)
                            // A non-empty query waits 400 ms for more typing; the empty one goes at once.
                            .debounce(event -> event.query.length() > 0
                                    ? Observable.timer(400L, TimeUnit.MILLISECONDS, this.schedulers.io())
                                    : Observable.just(0L))
                            .switchMap(event -> Observable.just((PlacesManager.Action) new PlacesManager.Action.Query(event.query))
                                    .compose(new PlacesSearchTransformer(this.addressSearchUseCase)));
                    // Addresses are fetched once per refresh, not once per query.
                    Observable refreshAddresses = Observable.just((AddressManager.Action) AddressManager.Action.Fetch.INSTANCE)
                            .compose(this.userAddressUseCase.transformer());
                    // combineLatest emits only after both sources have emitted, then again
                    // whenever either one emits. For example, a new query result is re-emitted
                    // paired with the last address result.
                    return Observable.combineLatest(searchSource, refreshAddresses, new AddressSearchCombiner(this));
                })
                .map(state -> this.viewStateReducer.mapToViewState((AddressSearchState) state));
        Intrinsics.checkNotNullExpressionValue(viewStateEvents, "createViewStateObservable()");
        viewState = subscribing(viewStateEvents);
    }

}
