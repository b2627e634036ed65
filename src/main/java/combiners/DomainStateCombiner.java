/*
 * Turns the latest values of eight sources into one MapDomainState by testing each input's variant
 * with instanceof: a matching variant yields its payload, and any other yields an empty list, null
 * or false. The search store's result is read once and feeds the location list, the in-progress
 * and empty flags and two error fields, while two LocationsResult inputs pass through latLng for
 * coordinates.
 */
package combiners;

import app.checkout2.CartStateUseCase;
import app.checkout2.LocationSearchStore;
import app.checkout2.LoginStateProvider;
import app.location.LocationLoader;
import checkout.locations.LocationsResult;
import checkout.locations.LocationsViewModel;
import checkout.locations.MapDomainState;
import com.meldelia.levelup.core.model.Location;
import io.reactivex.functions.Function8;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Joins the latest value of the map screen's eight sources into one MapDomainState.
 */
public final class DomainStateCombiner implements Function8<LocationsViewModel.SelectedLocation, CartStateUseCase.CartState, LocationLoader.LoadState, LocationsResult, LocationSearchStore.State, LoginStateProvider.LoginState, LocationsResult, Boolean, MapDomainState> {
    @Override
    public MapDomainState apply(LocationsViewModel.SelectedLocation selected, CartStateUseCase.CartState cart, LocationLoader.LoadState favorites, LocationsResult camera, LocationSearchStore.State nearby, LoginStateProvider.LoginState session, LocationsResult user, Boolean userSearch) {
        // Only a Success contributes locations; Loading and Error both give an empty list, so the
        // Loading flag and the error below are what tell those cases apart.
        List<Location> favoriteLocations = favorites instanceof LocationLoader.LoadState.Success ? ((LocationLoader.LoadState.Success) favorites).locations : CollectionsKt.emptyList();
        Throwable favoritesError = favorites instanceof LocationLoader.LoadState.Error ? ((LocationLoader.LoadState.Error) favorites).exception : null;
        LocationSearchStore.Result result = nearby.result;
        // NearbyError and NextPageError share one error slot; a SearchError is kept apart so both
        // its exception and its query reach the state.
        Throwable locationsError = result instanceof LocationSearchStore.Result.NearbyError ? ((LocationSearchStore.Result.NearbyError) result).exception
                : result instanceof LocationSearchStore.Result.NextPageError ? ((LocationSearchStore.Result.NextPageError) result).exception : null;
        LocationSearchStore.Result.SearchError searchError = result instanceof LocationSearchStore.Result.SearchError ? (LocationSearchStore.Result.SearchError) result : null;
        // The empty-result flag is set only for a Success with no locations, so an error or
        // in-progress result never counts as empty.
        return new MapDomainState(cart instanceof CartStateUseCase.CartState.Success ? cart.getCart() : null, favoriteLocations,
                latLng(camera), result.getLocations(), selected.value, latLng(user),
                user instanceof LocationsResult.LocationServicesDisabled, favorites instanceof LocationLoader.LoadState.Loading,
                result instanceof LocationSearchStore.Result.InProgress,
                result instanceof LocationSearchStore.Result.Success && result.getLocations().isEmpty(),
                favoritesError, locationsError, searchError == null ? null : searchError.exception, searchError == null ? null : searchError.query,
                user instanceof LocationsResult.Idle, session instanceof LoginStateProvider.LoginState.LoggedIn, userSearch);
    }

    /**
     * Both Success and LocationServicesDisabled carry coordinates; any other variant, such as
     * Idle, gives null.
     */
    private static Pair<Double, Double> latLng(LocationsResult result) {
        if (result instanceof LocationsResult.Success) {
            return ((LocationsResult.Success) result).value;
        }
        return result instanceof LocationsResult.LocationServicesDisabled ? ((LocationsResult.LocationServicesDisabled) result).value : null;
    }
}
