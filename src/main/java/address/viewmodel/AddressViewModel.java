/*
 * Drives the edit-delivery-address screen through one reactive pipeline built entirely in the
 * constructor. Actions pushed into eventSubject are sent to the logged-in or logged-out source,
 * depending on the login state. The resulting save states are shared with replay and are preceded
 * by an initial state, which comes either from the arguments' address or from a place lookup. That
 * domain stream feeds two outputs: navigation events for saved, dismissed and error states, and
 * view states for every state except saved and dismissed. Both outputs are live data tied to the
 * base class's disposables.
 */
package address.viewmodel;

import address.state.AddressSaveState;


import app.checkout2.LoginStateProvider;
import app.checkout2.PlacesManager;

import app.deliveryaddress3.EditDeliveryAddressViewState;


import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import text.TextResource;
import text.TextStyle;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import delivery.EditDeliveryAddressArguments;


import mapping.NavEventMapper;
import mapping.ViewStateMapper;


import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import address.search.PlacesSearchTransformer;

import ui.deliveryaddress.NavigationEvent;

public final class AddressViewModel extends ViewModelBase {
    /**
     * Entry point for actions. A PublishSubject keeps no history, so an action emitted before the
     * pipeline is subscribed through an output is lost.
     */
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
        this.eventSubject = PublishSubject.create();
        // The outer switchMap drops any still-running action, including its login-state lookup, as
        // soon as a newer action arrives.
        Observable actionResults = this.eventSubject.switchMap(it -> this.sessionStatusUseCase.observeLoginState().take(1L)
                // Only the first login state is taken, so a later sign-in or sign-out does not
                // restart the action; a signed-out user's address is kept as the pending address.
                .switchMap(status -> Observable.just(it).compose(status instanceof LoginStateProvider.LoginState.LoggedOut
                        ? this.loggedOutSource.transformer() : this.loggedInSource.transformer())));
        Intrinsics.checkNotNullExpressionValue(actionResults, "eventSubject\n           \u2026ce(Observable.just(it)) }");
        // replayingShare keeps one shared upstream subscription and replays the latest save state
        // to later subscribers. Because of this, the navigation and view-state outputs both see
        // each result without running the action twice.
        Observable actionStates = com.jakewharton.rx.ReplayingShareKt.replayingShare(actionResults, null);
        String query = arguments.placeId;
        Observable initialState;
        // Without a search query the screen starts from the given address, otherwise from the search result
        if (query == null || query.length() == 0) {
            initialState = Observable.just(new AddressSaveState.Address2(arguments.userAddress));
        } else {
            String searchQuery = arguments.placeId;
            // The lookup runs through PlacesSearchTransformer, and each result is mapped by
            // toSaveState, so the view state moves from Idle to either a prediction or an error.
            initialState = Observable.just((PlacesManager.Action) new PlacesManager.Action.FetchPlace(searchQuery))
                    .compose(new PlacesSearchTransformer(addressSearchUseCase)).map(AddressViewModel::toSaveState);
        }
        // The initial stream is emitted before any action result. It is not shared, so each of the
        // two outputs subscribes to it on its own.
        Observable domainState = actionStates.startWith(initialState);
        // distinctUntilChanged turns consecutive equal states into one event. Only saved,
        // dismissed and error states are passed to navigationReducer.
        Observable navigationEvents = domainState.distinctUntilChanged().filter(it -> it instanceof AddressSaveState.SuccessfulCreateOrUpdate || it instanceof AddressSaveState.Dismissed || it instanceof AddressSaveState.Error)
                .map(it -> this.navigationReducer.mapToEvent((AddressSaveState) it));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n        .dis\u2026ationReducer.reduce(it) }");
        this.navigationEvent = new SingleEventLiveData<>(navigationEvents, disposables);
        // Saved and dismissed states reach only the navigation output, while Error reaches both
        // outputs. Idle, Address2 and SuccessfulPrediction states reach only this view-state
        // output.
        Observable viewStates = domainState.filter(it -> !(it instanceof AddressSaveState.SuccessfulCreateOrUpdate || it instanceof AddressSaveState.Dismissed)).map(it -> this.viewStateReducer.mapToViewState((AddressSaveState) it));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n        .fil\u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewStates, disposables);
    }

    /**
     * Loading shows the screen's progress (Idle), a fetched place becomes a prediction with its
     * street number, route, locality, state (short name first) and postal code, and anything else
     * yields the generic error text.
     */
    public static AddressSaveState toSaveState(PlacesManager.Result o) {
        if (o instanceof PlacesManager.Result.Loading) {
            return AddressSaveState.Idle.instance;
        } else if (o instanceof PlacesManager.Result.PredicationSuccess) {
            final Place place = ((PlacesManager.Result.PredicationSuccess) o).place;
            AddressComponents addressComponents = place.getAddressComponents();
            // A place without address components still yields a prediction, with every address
            // field null.
            Iterable<AddressComponent> components = addressComponents != null ? addressComponents.asList() : EmptyList.INSTANCE;
            String address1 = null;
            String unit = null;
            String city = null;
            String state = null;
            String zipCode = null;
            // Each component fills at most one field, chosen by the first matching type in this
            // order, and a later component of the same type overwrites an earlier one.
            for (AddressComponent address : components) {
                // A component whose types include both street_number and route fills only
                // address1, because the first matching branch wins.
                if (address.getTypes().contains("street_number")) {
                    address1 = address.getName();
                } else if (address.getTypes().contains("route")) {
                    // The route name is stored in unit, which is later passed as the fourth
                    // argument of SuccessfulPrediction.
                    unit = address.getName();
                } else if (address.getTypes().contains("locality")) {
                    city = address.getName();
                } else if (address.getTypes().contains("administrative_area_level_1")) {
                    state = address.getShortName();
                    // The short name is preferred, and the full name is used only when the short
                    // name is null.
                    if (state == null) {
                        state = address.getName();
                    }
                } else if (address.getTypes().contains("postal_code")) {
                    zipCode = address.getName();
                }
            }
            final LatLng latLng = place.getLatLng();
            // A place without coordinates yields 0.0 for both latitude and longitude. This cannot
            // be told apart from a real point at those coordinates.
            double latitude = latLng != null ? latLng.latitude : 0.0d;
            double longitude = latLng != null ? latLng.longitude : 0.0d;
            return new AddressSaveState.SuccessfulPrediction(latitude, longitude, address1, unit, city, state, zipCode);
        }
        return new AddressSaveState.Error(new TextResource(null, null, R.string.levelup_error_dialog_msg_generic,
                ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3));
    }
}
