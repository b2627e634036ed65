/*
 * Turns one upstream value into an inner Observable for the location view model's switchMap
 * chains, choosing behaviour by the int kind given at construction. Kind 0 maps each MapEvent to a
 * stream of one LocationsResult used as the camera position: it either asks the view model for the
 * device location or emits a fixed Success or Idle value. Any other kind reloads favorites through
 * the view model's remoteUserSource after a favorite toggle succeeds.
 */
package checkout.locations;

import com.meldelia.levelup.core.model.Location;

import app.location.FavoriteLocationsLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class LocationEventMapper implements Function {
    public final int kind;
    public final LocationsViewModel viewModel;

    public LocationEventMapper(LocationsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 is matched; 1, which the view model passes for the favorite chain, and every
        // other value reach the default branch.
        switch (this.kind) {
            case 0: {
                // Camera position for each map event.
                LocationsViewModel viewModel = this.viewModel;
                MapEvent mapEvent = (MapEvent) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(mapEvent, "it");
                Observable observable;
                // Started and RefreshRequested always ask for the device position;
                // ReturnFromSettings asks only when permission was granted.
                if (Intrinsics.areEqual(mapEvent, MapEvent.Started.INSTANCE)) {
                    observable = viewModel.currentLocationSource();
                } else if (mapEvent instanceof MapEvent.ReturnFromSettings) {
                    if (((MapEvent.ReturnFromSettings) mapEvent).isGranted) {
                        observable = viewModel.currentLocationSource();
                    } else {
                        observable = Observable.just(LocationsResult.Idle.INSTANCE);
                    }
                } else if (mapEvent instanceof MapEvent.LocationSelected) {
                    MapEvent.LocationSelected locationSelected = (MapEvent.LocationSelected) mapEvent;
                    Location location = locationSelected.location;
                    // Example: a selection at latitude 40.0 and longitude -74.0 yields
                    // Success(Pair(40.0, -74.0)); a selection carrying no location yields Idle.
                    if (location != null) {
                        Double latitude = location.getLatitude();
                        Double longitude = locationSelected.location.getLongitude();
                        Pair pair = new Pair<>(latitude, longitude);
                        observable = Observable.just(new LocationsResult.Success(pair));
                        Intrinsics.checkNotNullExpressionValue(observable, "{\n                      \u2026                        }");
                    } else {
                        observable = Observable.just(LocationsResult.Idle.INSTANCE);
                        Intrinsics.checkNotNullExpressionValue(observable, "{\n                      \u2026                        }");
                    }
                } else if (mapEvent instanceof MapEvent.RefreshRequested) {
                    observable = viewModel.currentLocationSource();
                } else {
                    // Search, paging, lifecycle and favorite events fall here and emit Idle; under
                    // the caller's switchMap this also drops any pending device-location lookup.
                    observable = Observable.just(LocationsResult.Idle.INSTANCE);
                }
                return observable;
            }
            default: {
                LocationsViewModel viewModel = this.viewModel;
                FavoriteLocationsLoader.FavoriteLoadState.Success success = (FavoriteLocationsLoader.FavoriteLoadState.Success) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(success, "it");
                // The Success value is only null-checked; its contents are discarded and favorites
                // are loaded again from the user repository.
                return viewModel.remoteUserSource();
            }
        }
    }
}
