/*
 * Groups three MapPresenter callbacks in one object. As a Func2, call compares a previous and a
 * current map event, named last and current in the null checks. As an Action1, call switches the
 * view to IdleState when a pair arrives. call_2 hands an observable to applySchedulers2.
 * EventHandler plugs this object into the area-search chain.
 */
package app.map3;

import kotlin.jvm.internal.Intrinsics;

public final class StateReducer implements rx.functions.Func2, rx.functions.Action1 {
    public final MapPresenter presenter;

    public StateReducer(MapPresenter mapPresenter) {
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
    public final Object call(Object obj, Object obj2) {
        MapPresenter mapPresenter = this.presenter;
        MapEvent mapEvent = (MapEvent) obj;
        MapEvent mapEvent2 = (MapEvent) obj2;
        Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(mapEvent, "last");
        Intrinsics.checkNotNullExpressionValue(mapEvent2, "current");
        // TRUE only when both events are ListScrolled and both positions pass isWithinRange. Any
        // other pair gives FALSE, for example a ListScrolled followed by a MarkerClicked, or two
        // scrolls where either one falls out of range.
        return Boolean.valueOf(((mapEvent instanceof MapEvent.ListScrolled) && (mapEvent2 instanceof MapEvent.ListScrolled))
                && (mapPresenter.isWithinRange(((MapEvent.ListScrolled) mapEvent).mPastVisibleItems, ((MapEvent.ListScrolled) mapEvent).mVisibleItems, ((MapEvent.ListScrolled) mapEvent).mTotalItems)
                && mapPresenter.isWithinRange(((MapEvent.ListScrolled) mapEvent2).mPastVisibleItems, ((MapEvent.ListScrolled) mapEvent2).mVisibleItems, ((MapEvent.ListScrolled) mapEvent2).mTotalItems)));
    }

    @Override
    public final void call(Object obj) {
        MapPresenter mapPresenter = this.presenter;
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
        // The pair's contents are ignored; only its arrival switches the view to IdleState.
        mapPresenter.viewSwitchSubject.onNext(LocationState.IdleState.instance);
    }
}
