/*
 * Reports lookup problems to the presenter, with the behavior picked by kind. Kind 1 takes a
 * Throwable and posts the generic map error to countSubject. Any other kind takes a LookupResult
 * and posts an ErrorResult's own message resource to messageSubject. call_2 ignores kind and
 * forwards an observable to applySchedulers2.
 */
package app.map3;

import app.locations.LocationSearchRepository.LookupResult;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class MapErrorSubscriber implements rx.functions.Action1 {
    public final int kind;
    public final MapPresenter presenter;

    public MapErrorSubscriber(MapPresenter mapPresenter, int i) {
        this.kind = i;
        this.presenter = mapPresenter;
    }

    public final Object call_2(Object obj) {
        MapPresenter mapPresenter = this.presenter;
        rx.Observable observable = (rx.Observable) obj;
        Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(observable, "it");
        return mapPresenter.applySchedulers2(observable);
    }

    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 1: {
                MapPresenter mapPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                // The throwable is not inspected; every failure yields the same generic string,
                // sent to countSubject rather than messageSubject.
                mapPresenter.countSubject.onNext(R.string.levelup_map_generic_error);
                return;
            }
            default: {
                MapPresenter mapPresenter = this.presenter;
                LookupResult lookupResult = (LookupResult) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                // Results other than ErrorResult pass silently, which lets this sit in a chain
                // that also carries SuccessResult values.
                if (lookupResult instanceof LookupResult.ErrorResult) {
                    mapPresenter.messageSubject.onNext(((LookupResult.ErrorResult) lookupResult).messageResId);
                }
                return;
            }
        }
    }
}
