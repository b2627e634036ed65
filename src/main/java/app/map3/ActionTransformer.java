/*
 * Bundles three MapPresenter callbacks in one object, and the kind fixed at construction picks
 * which one call runs. Kind 0 hands a whole observable to the presenter's applySchedulers2. Kind 1
 * turns each map event into a single-shot timer whose delay depends on the event type. Any other
 * kind wraps a successful lookup's locations in a SortLocationsByDistance built from the
 * presenter's map settings and pickup flag. The caller must pass the input type that matches the
 * kind, or the cast in call fails.
 */
package app.map3;

import app.locations.LocationSearchRepository.LookupResult;
import app.locations.map.SortLocationsByDistance;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One call method serves both the Transformer and the Func1 role, so the runtime type of the
 * argument depends entirely on kind.
 */
public final class ActionTransformer implements rx.Observable.Transformer, rx.functions.Func1 {
    /**
     * Zero and one select their own branches; every other value, such as the 2 used by
     * EventHandler's text-search chain, selects the sorting branch.
     */
    public final int kind;
    public final MapPresenter presenter;

    public ActionTransformer(MapPresenter mapPresenter, int i) {
        this.kind = i;
        this.presenter = mapPresenter;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0: {
                MapPresenter mapPresenter = this.presenter;
                rx.Observable observable = (rx.Observable) obj;
                // These Kotlin checks throw at once if the captured presenter or the incoming
                // observable is null, before applySchedulers2 is reached.
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(observable, "it");
                return mapPresenter.applySchedulers2(observable);
            }
            case 1: {
                MapPresenter mapPresenter = this.presenter;
                MapEvent mapEvent = (MapEvent) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(mapEvent, "it");
                // Pans and scrolls are debounced; other events go through at once.
                long j = 0;
                if ((mapEvent instanceof MapEvent.MapPanned) || (mapEvent instanceof MapEvent.ListScrolled)) {
                    // Example: a MapPanned or ListScrolled yields timer(250, MILLISECONDS), and
                    // every other event such as Opened keeps delay 0, so its timer fires as soon
                    // as the computation scheduler runs it.
                    j = 250;
                }
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return rx.Observable.timer(j, unit, mapPresenter.schedulers.computation());
            }
            default: {
                MapPresenter mapPresenter = this.presenter;
                LookupResult.SuccessResult successResult = (LookupResult.SuccessResult) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                // The result is not null-checked here, so a null element fails with
                // NullPointerException when its locations field is read.
                return new SortLocationsByDistance(successResult.locations, mapPresenter.mapSettings, mapPresenter.hasPickup);
            }
        }
    }

}
