/*
 * Turns each MapAction pushed into eventSubject into a view state, Empty for Dismiss and Loading
 * for anything else, and exposes the result through the base class's singleEvent wrapper.
 */
package checkout.locations;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewModel extends ViewModelBase {
   /**
    * A PublishSubject keeps no past values, so an action pushed before a subscription exists is
    * not replayed to it.
    */
   public final PublishSubject<MapAction> eventSubject = PublishSubject.create();
   public final SingleEventLiveData<MapViewState> viewState;

   public MapViewModel() {
      // Any action that is not Dismiss, such as Refresh, maps to Loading.
      Observable<MapViewState> viewStates = this.eventSubject.map(action -> action instanceof MapAction.Dismiss ? MapViewState.Empty.INSTANCE : MapViewState.Loading.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(viewStates, "eventSubject\n        .map { toViewState(it) }");
      this.viewState = this.singleEvent(viewStates);
   }
}
