/*
 * Maps stream values for LocationsViewModel in one of two ways, chosen by id. With id 0, any
 * MapEvent becomes the first emission of the cart state. With any other id, a location status
 * becomes one Nearby search action. The view model's cartUseCase and fulfillmentType are read each
 * time apply runs, not captured at construction.
 */
package checkout.locations;

import android.location.Location;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LocationSearchStore;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Holds two mapping lambdas of LocationsViewModel; the id selects which one runs.
public final class LocationMapper implements Function {
   public final int id;
   public final LocationsViewModel viewModel;

   public LocationMapper(LocationsViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.id) {
         case 0: {
            LocationsViewModel owner = this.viewModel;
            MapEvent event = (MapEvent)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(event, "it");
            // take(1L) turns the stream into a one-shot snapshot that completes after the current
            // cart state, so later cart changes do not emit again for this event.
            return owner.cartUseCase.observeCartState().take(1L);
         }
         default: {
            LocationsViewModel owner = this.viewModel;
            LocationStatusProvider.LocationStatus status = (LocationStatusProvider.LocationStatus)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(status, "it");
            // This stays null for any status other than Disabled with a location or Success, so
            // Nearby is then given null coordinates.
            Pair<Double, Double> latLng = null;
            if (status instanceof LocationStatusProvider.LocationStatus.Disabled) {
               Location location = ((LocationStatusProvider.LocationStatus.Disabled)status).location;
               if (location != null) {
                  // For example, a Disabled status whose last location is at latitude 40.0 and
                  // longitude -74.0 yields Pair(40.0, -74.0). If that location is null, the result
                  // stays null.
                  latLng = new Pair<>(location.getLatitude(), location.getLongitude());
               }
            } else if (status instanceof LocationStatusProvider.LocationStatus.Success) {
               Location location = ((LocationStatusProvider.LocationStatus.Success)status).location;
               // Unlike the Disabled branch, this branch reads the Success location without a null
               // check.
               latLng = new Pair<>(location.getLatitude(), location.getLongitude());
            }

            // just emits this single action and completes. The fulfillment type is read from the
            // owner at this moment.
            Observable nearby = Observable.just(new LocationSearchStore.Action.Nearby(latLng, owner.fulfillmentType));
            Intrinsics.checkNotNullExpressionValue(nearby, "just(LocationsUseCase.Ac…ng, modeFulfillmentType))");
            return nearby;
         }
      }
   }
}
