/*
 * Gathers three MapPresenter callbacks, and the kind given at construction picks one. Kind 0
 * applies the presenter's applySchedulers2 to an observable. Kind 1 combines the first cart state
 * with the ongoing cart status stream for a given map event. Any other kind turns a lookup pair
 * into a SortLocationsByDistance built from the presenter's map settings and pickup flag.
 * EventHandler uses kind 2 at the end of the area-search chain.
 */
package app.map3;

import app.checkout2.CartStateUseCase;
import app.locations.LocationSearchRepository.LookupResult;
import app.locations.map.SortLocationsByDistance;
import com.meldelia.levelup.core.net.api.DispatchingHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTransformer implements rx.Observable.Transformer, rx.functions.Func1 {
    public final int kind;
    public final MapPresenter presenter;

    public LoadTransformer(MapPresenter mapPresenter, int i) {
        this.kind = i;
        this.presenter = mapPresenter;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0: {
                MapPresenter mapPresenter = this.presenter;
                rx.Observable observable = (rx.Observable) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(observable, "it");
                return mapPresenter.applySchedulers2(observable);
            }
            case 1: {
                MapPresenter mapPresenter = this.presenter;
                MapEvent mapEvent = (MapEvent) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(mapEvent, "it");
                // take(1) keeps only the first cart state, so later cart changes do not produce
                // new combinations; only new status values do.
                io.reactivex.Observable<CartStateUseCase.CartState> v = mapPresenter.cartUseCase.create().take(1L);
                Intrinsics.checkNotNullExpressionValue(v, "cartUseCase.create().take(1)");
                io.reactivex.BackpressureStrategy backpressureStrategy = io.reactivex.BackpressureStrategy.BUFFER;
                // Both RxJava 2 sources are bridged to RxJava 1 with BUFFER backpressure.
                // combineLatest emits nothing until each source has emitted once, then calls
                // DispatchingHandler, built with the triggering event, for each new status paired
                // with that single cart state.
                return rx.Observable.combineLatest(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(v, backpressureStrategy),
                        hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(mapPresenter.cartStatusSource.observe(), backpressureStrategy).m(),
                        new DispatchingHandler(mapEvent, 16));
            }
            default: {
                MapPresenter mapPresenter = this.presenter;
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                // Only the pair's first element is used and cast to SuccessResult; the second
                // element is ignored, and a first element of any other type throws
                // ClassCastException.
                return new SortLocationsByDistance(((LookupResult.SuccessResult) pair.getFirst()).locations, mapPresenter.mapSettings, mapPresenter.hasPickup);
            }
        }
    }
}
