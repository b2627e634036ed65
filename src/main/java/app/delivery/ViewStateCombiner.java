/*
 * Turns the four latest results of a combineLatest into a CompletedOrderState for the
 * completed-order result it was built with. DeliveryViewModel passes the app constants, location,
 * delivery status and contact info, in that order.
 */
package app.delivery;

import app.checkout2.AppConstantsLoader;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.orderstatus2.AddressUseCase;
import app.orderstatus2.CompletedOrderState;
import app.orderstatus2.CompletedOrderUseCase;

import io.reactivex.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines incoming data from all relevant sources and transforms it into [CompletedOrderState].
 */
public final class ViewStateCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    /**
     * The source param.
     */
    public final CompletedOrderUseCase.CompletedOrderResult source;

    /**
     * Instantiates a new state combiner.
     *
     * @param source the source of truth
     */
    public ViewStateCombiner(final CompletedOrderUseCase.CompletedOrderResult source) {
        this.source = source;
    }

    @Override
    public final R apply(final T1 appConstants, final T2 locations, final T3 dss, final T4 uci) {
        // A null for any of the four inputs throws before the factory runs.
        Intrinsics.checkNotNullParameter(appConstants, "t1");
        Intrinsics.checkNotNullParameter(locations, "t2");
        Intrinsics.checkNotNullParameter(dss, "t3");
        Intrinsics.checkNotNullParameter(uci, "t4");
        // The factory takes delivery status before location, the reverse of this method's
        // parameter order. Each argument is cast to its concrete result type, and a mismatched
        // type fails with ClassCastException.
        return (R) CompletedOrderState.Factory.toState(source,
                (AppConstantsLoader.ConstantsResult) appConstants,
                (DeliveryTracker.TrackingResult) dss,
                (LocationLookup.Result) locations,
                (AddressUseCase.AddressResult) uci);
    }
}
