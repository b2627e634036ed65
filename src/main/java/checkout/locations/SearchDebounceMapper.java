/*
 * Two mapping functions for LocationsViewModel, selected by id. With id 0, an event becomes a
 * one-value delay stream whose wait depends on the event type. With any other id, the event
 * becomes the view model's current-location source, and the event's content is ignored.
 */
package checkout.locations;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

// Holds two mapping lambdas of LocationsViewModel; the id selects which one runs.
public final class SearchDebounceMapper implements Function {
   public final int id;
   public final LocationsViewModel viewModel;

   public SearchDebounceMapper(LocationsViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.id) {
         case 0:
            LocationsViewModel owner = this.viewModel;
            MapEvent event = (MapEvent)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(event, "it");
            Object delay;
            // Search queries are delayed so rapid submissions are debounced; other events pass at once.
            if (event instanceof MapEvent.SearchQuerySubmitted) {
               // The timer emits 0L once after 400 milliseconds on owner.schedulers.io(), so
               // anything after it runs on that scheduler's thread rather than the caller's.
               delay = Observable.timer(400L, TimeUnit.MILLISECONDS, owner.schedulers.io());
            } else {
               // This emits the same 0L value at once on the subscribing thread, so both branches
               // produce one Long and then complete.
               delay = Observable.just(0L);
            }

            return delay;
         default:
            LocationsViewModel locationOwner = this.viewModel;
            MapEvent locationEvent = (MapEvent)value;
            Intrinsics.checkNotNullParameter(locationOwner, "this$0");
            Intrinsics.checkNotNullParameter(locationEvent, "it");
            // The event is only null-checked, so every event type leads to the same location
            // source.
            return locationOwner.currentLocationSource();
      }
   }
}
