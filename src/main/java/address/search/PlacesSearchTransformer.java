/*
 * Turns a stream of place actions into a stream of results. Each action is mapped by a type check
 * to its own inner stream, and switchMap forwards that inner stream's items. Both the search and
 * the lookup go through placesManager.placesRepository.placesApi. Each has its own error mapper,
 * so an API failure becomes one result item instead of ending the output stream.
 */
package address.search;

import app.checkout2.PlaceDetailsErrorMapper;
import app.checkout2.PlaceSearchErrorMapper;
import app.checkout2.PlacesManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The places use case of the address screens: a Query searches predictions (a blank query gives Idle
 * and asks nothing), a FetchPlace looks one place up. Loading comes first, then the result or an
 * Error; a newer action drops the work of the older one.
 */
public final class PlacesSearchTransformer implements ObservableTransformer<PlacesManager.Action, PlacesManager.Result> {
    public final PlacesManager placesManager;

    public PlacesSearchTransformer(PlacesManager placesManager) {
        Intrinsics.checkNotNullParameter(placesManager, "placesManager");
        this.placesManager = placesManager;
    }

    @Override
    public ObservableSource<PlacesManager.Result> apply(Observable<PlacesManager.Action> upstream) {
        return upstream.switchMap(it -> {
            Observable<PlacesManager.Result> result;
            if (it instanceof PlacesManager.Action.Query) {
                String query = ((PlacesManager.Action.Query) it).query;
                // Whitespace-only text such as "  " counts as blank too.
                if (StringsKt.isBlank(query)) {
                    result = Observable.just(PlacesManager.Result.Idle.INSTANCE);
                } else {
                    // startWith sits before onErrorReturn, so a search emits Loading and then
                    // either Success or the mapped error. For example, a failing query "pizza"
                    // gives Loading, then the PlaceSearchErrorMapper result.
                    result = placesManager.placesRepository.placesApi.searchPredictions(query)
                            .toObservable()
                            .map(places -> (PlacesManager.Result) new PlacesManager.Result.Success(places))
                            .startWith(PlacesManager.Result.Loading.INSTANCE)
                            .onErrorReturn(error -> PlaceSearchErrorMapper.INSTANCE.invoke(error));
                }
            } else {
                // Only Query and FetchPlace are handled. Any other Action subtype throws inside
                // the switchMap function, which ends the whole output stream with that error.
                if (!(it instanceof PlacesManager.Action.FetchPlace)) {
                    throw new NoWhenBranchMatchedException();
                }
                String placeId = ((PlacesManager.Action.FetchPlace) it).placeId;
                // Here map runs on the single-value source before toObservable. The emitted order
                // matches the search: Loading, then PredicationSuccess or the
                // PlaceDetailsErrorMapper result.
                result = placesManager.placesRepository.placesApi.fetchPlace(placeId)
                        .map(place -> (PlacesManager.Result) new PlacesManager.Result.PredicationSuccess(place))
                        .toObservable()
                        .startWith(PlacesManager.Result.Loading.INSTANCE)
                        .onErrorReturn(error -> PlaceDetailsErrorMapper.INSTANCE.invoke(error));
            }
            return result;
        });
    }
}
