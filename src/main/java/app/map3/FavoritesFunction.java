/*
 * Provides presenter callbacks picked by kind. As an Action1, call switches the map view back to
 * IdleState when a successful lookup arrives if kind is 2; for any other kind it treats its input
 * as a failure and posts the favorite-locations error string. A separate call_2 passes an
 * observable to the presenter's applySchedulers2; both of its branches are identical, so kind
 * makes no difference there.
 */
package app.map3;

import app.locations.LocationSearchRepository.LookupResult;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesFunction implements rx.functions.Action1 {
    public final int kind;
    public final MapPresenter presenter;

    public FavoritesFunction(MapPresenter mapPresenter, int i) {
        this.kind = i;
        this.presenter = mapPresenter;
    }

    public final Object call_2(Object obj) {
        // Kind 0 and the default branch run the same code, so any kind gives the same result.
        switch (this.kind) {
            case 0: {
                MapPresenter mapPresenter = this.presenter;
                rx.Observable observable = (rx.Observable) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(observable, "it");
                return mapPresenter.applySchedulers2(observable);
            }
            default: {
                MapPresenter mapPresenter = this.presenter;
                rx.Observable observable = (rx.Observable) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(observable, "it");
                return mapPresenter.applySchedulers2(observable);
            }
        }
    }

    @Override
    public final void call(Object obj) {
        // This switch tests for 2, unlike call_2, which tests for 0, so kinds 0 and 1 reach the
        // error branch here and must be given a Throwable.
        switch (this.kind) {
            case 2: {
                MapPresenter mapPresenter = this.presenter;
                LookupResult.SuccessResult successResult = (LookupResult.SuccessResult) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                // The success result itself is not read; only its arrival triggers the view
                // switch.
                mapPresenter.viewSwitchSubject.onNext(LocationState.IdleState.instance);
                return;
            }
            default: {
                MapPresenter mapPresenter = this.presenter;
                // The throwable's details are dropped, and every failure shows the same fixed
                // favorites error string.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                mapPresenter.messageSubject.onNext(R.string.levelup_map_toast_favorite_locations_error);
                return;
            }
        }
    }
}
