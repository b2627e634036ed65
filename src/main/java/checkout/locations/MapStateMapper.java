/*
 * Two mapping functions for LocationsViewModel, selected by id. With id 0, a MapDomainState
 * becomes an Effect through the view model's navigationReducer. With any other id, a
 * RefreshRequested event becomes the session use case's login-state stream, and the event's
 * content is not used.
 */
package checkout.locations;

import app.effect.Effect;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Holds two mapping lambdas of LocationsViewModel; the id selects which one runs.
public final class MapStateMapper implements Function {
   public final int id;
   public final LocationsViewModel viewModel;

   public MapStateMapper(LocationsViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.id) {
         case 0:
            LocationsViewModel owner = this.viewModel;
            MapDomainState state = (MapDomainState)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(state, "it");
            return (Effect)owner.navigationReducer.mapToEvent(state);
         default:
            LocationsViewModel refreshOwner = this.viewModel;
            // Any id other than 0 must be applied only to RefreshRequested values. Any other
            // MapEvent makes this cast throw ClassCastException.
            MapEvent.RefreshRequested event = (MapEvent.RefreshRequested)value;
            Intrinsics.checkNotNullParameter(refreshOwner, "this$0");
            Intrinsics.checkNotNullParameter(event, "it");
            return refreshOwner.sessionStatusUseCase.observeLoginState();
      }
   }
}
