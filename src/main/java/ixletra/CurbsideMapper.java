/*
 * Serves as one of two stream functions selected by an integer type fixed at construction; both
 * read from the shared view model. Type 0 takes a cart state and, for a Success, pushes a
 * curbside-support update into the cart repository, while other states yield a single cancelled
 * update. Any other type takes a start-order result and, on success, looks up the location of the
 * created order. Failed results are paired with a closed open-state and emitted once.
 */
package ixletra;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.levelup.DispatchFunctions;
import streams.StreamFunctions;
import app.checkout2.LocationLookup;
import usecases.SwitchMapper;

public final class CurbsideMapper implements rx.functions.Func1 {
    public final int type;
    public final IxleTraViewModel viewModel;

    public CurbsideMapper(IxleTraViewModel ixleTraViewModel, int i) {
        this.type = i;
        this.viewModel = ixleTraViewModel;
    }

    @Override
    public final Object call(Object obj) {
        // Any type other than 0 takes the default branch, so that branch casts its input to a
        // start-order result and throws ClassCastException for other inputs.
        switch (this.type) {
            case 0:
                IxleTraViewModel nIxleTraViewModel = this.viewModel;
                CartState reviewOrderConfiguration = (CartState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewOrderConfiguration, "it");
                rx.Observable stateUpdates;
                if (reviewOrderConfiguration instanceof CartState.Success) {
                    OrderConveyance conveyance = ((CartState.Success) reviewOrderConfiguration).orderInfo.conveyance;
                    // A missing conveyance counts as no curbside support, so the update carries
                    // false rather than throwing.
                    stateUpdates = nIxleTraViewModel.cartRepository.update(new OrderState.SupportsCurbsidePickup(conveyance != null ? conveyance.getSupportsCurbsidePickup() : false));
                } else {
                    stateUpdates = rx.internal.util.ScalarSynchronousObservable.create(OrderStateUpdate.Cancelled.INSTANCE);
                }
                return stateUpdates.H(new SwitchMapper(reviewOrderConfiguration, 25));
            default:
                IxleTraViewModel nIxleTraViewModel1 = this.viewModel;
                IxleTraViewModel.StartOrderResult startOrderResult = (IxleTraViewModel.StartOrderResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel1, "this$0");
                rx.Observable observable;
                if (startOrderResult instanceof IxleTraViewModel.StartOrderResult.StartOrderSuccess) {
                    // The created order's location id is wrapped in a lookup action and run
                    // through the location details use case's transformer, which produces an
                    // RxJava 2 stream.
                    io.reactivex.Observable nearbyLocationsOperator = io.reactivex.Observable.just(new LocationLookup.Action(Long.valueOf(((IxleTraViewModel.StartOrderResult.StartOrderSuccess) startOrderResult).viewableOrder.getLocationId())))
                            .compose(nIxleTraViewModel1.locationDetailsUseCase.transformer());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nearbyLocationsOperator, "just(LocationDetailsUseC\u2026nDetailsUseCase.create())");
                    // The RxJava 2 stream is bridged to RxJava 1 with buffering backpressure,
                    // because this function must return an rx.Observable like the other branch.
                    observable = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(nearbyLocationsOperator, io.reactivex.BackpressureStrategy.BUFFER).l(StreamFunctions.LOCATION_DETAILS_FUNC).m().s(DispatchFunctions.INSTANCE_26).n(new com.mparticle.internal.q_2(nIxleTraViewModel1, startOrderResult, 3));
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startOrderResult, "it");
                    // Without a successful start there is no location to look up, so the result is
                    // paired with CLOSED directly.
                    observable = rx.internal.util.ScalarSynchronousObservable.create(new kotlin.Pair<>(startOrderResult, Location.OpenState.CLOSED));
                }
                return observable;
        }
    }
}
