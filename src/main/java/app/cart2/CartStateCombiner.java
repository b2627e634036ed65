/*
 * Serves as the combining function for four per-location streams. apply casts each argument to a
 * fixed type in order: t1 location status, t2 open hours, t3 suggested-order result, t4 ready
 * times. Callers must pass the sources in that order. The generic parameters only satisfy
 * Function4.
 */
package app.cart2;

import app.checkout2.LocationStatusProvider;
import app.checkout2.OpenHoursResult;
import app.jalnerio.SuggestedOrderStore;
import checkout.ixletra.SelbeRenResult;
import checkout.ixletra.ReadyTimesInteractor;

/**
 * Combines four per-location results with the cart, address and location held by the template into
 * one SelbeRenResult.
 */
public final class CartStateCombiner<T1, T2, T3, T4, R> implements io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    public final CartLocationSource.CombinedResult template;

    public CartStateCombiner(CartLocationSource.CombinedResult template) {
        this.template = template;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        // Null values are rejected before the casts. Passing the sources in the wrong order shows
        // up as a ClassCastException on the following lines.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t3, "t3");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t4, "t4");
        ReadyTimesInteractor.ReadyTimesResult readyTimesResult = (ReadyTimesInteractor.ReadyTimesResult) t4;
        SuggestedOrderStore.Result result = (SuggestedOrderStore.Result) t3;
        OpenHoursResult openHoursResult = (OpenHoursResult) t2;
        LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) t1;
        CartLocationSource.CombinedResult result2 = this.template;
        // The cart check status is always Valid here. The cart, address and location come from the
        // template, not from the four arguments.
        return (R) SelbeRenResult.Factory.create(result2.cart, app.ordering.CartValidator.CartCheckResult.Valid.INSTANCE, result2.addressResult, locationStatus, result2.locationResult, readyTimesResult, result, openHoursResult);
    }
}
