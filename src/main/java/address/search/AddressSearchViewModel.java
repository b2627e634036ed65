package address.search;

import address.state.AddressSearchState;

import app.checkout2.ActionMapper;
import app.checkout2.AddressManager;
import app.checkout2.PlacesManager;

import app.dispatch.SwitchingHandler;

import app.selectdeliveryaddress.SelectDeliveryAddressViewState;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import jz.l_2;

import mapping.ViewStateMapper;

import ui.theme.ThemeColors;

import wc.e_2;

/**
 * Exposes the address search view state, rebuilt on every refresh event.
 */
public final class AddressSearchViewModel extends ViewModelBase {
    public final ThemeColors schedulers;
    public final ViewStateMapper<AddressSearchState, SelectDeliveryAddressViewState> viewStateReducer;
    public final h00.b_2<AddressSearchEvent> eventSubject;
    public final PlacesManager addressSearchUseCase;
    public final AddressManager userAddressUseCase;
    public final SubscribingLiveData<SelectDeliveryAddressViewState> viewState;

    public AddressSearchViewModel(
            PlacesManager addressSearchUseCase,
            AddressManager userAddressUseCase,
            ViewStateMapper<AddressSearchState, SelectDeliveryAddressViewState> viewStateReducer,
            ThemeColors schedulers) {
        super();
        e_2.v(addressSearchUseCase, "addressSearchUseCase");
        e_2.v(userAddressUseCase, "userAddressUseCase");
        e_2.v(viewStateReducer, "viewStateReducer");
        e_2.v(schedulers, "schedulers");
        this.addressSearchUseCase = addressSearchUseCase;
        this.userAddressUseCase = userAddressUseCase;
        this.viewStateReducer = viewStateReducer;
        this.schedulers = schedulers;
        this.eventSubject = new h00.b_2<>();
        // Seeded with a Refresh, so a view state is built on first subscription without any event
        // being sent.
        final l_2<AddressSearchEvent> events = eventSubject.startWith(AddressSearchEvent.AddressSearchRefresh.instance);
        e_2.u(events, "eventSubject\n           \u2026AddressViewEvent.Refresh)");
        // Only Refresh events drive this pipeline. AddressSearchQuery events sent to eventSubject
        // are filtered out here.
        final l_2 refreshEvents = events.ofType(AddressSearchEvent.AddressSearchRefresh.class);
        e_2.r(refreshEvents, "ofType(R::class.java)");
        // switchMap starts a new load for each refresh and drops the previous one, so only the
        // latest refresh yields view states.
        final l_2 viewStateEvents = refreshEvents
                .switchMap(new ActionMapper(this, 14))
                .map(new SwitchingHandler(this, 13));
        e_2.u(viewStateEvents, "createViewStateObservable()");
        viewState = toLiveData(viewStateEvents);
    }

}
