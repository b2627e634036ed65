/*
 * Calls CompletedOrderState.Factory.toState with five inputs, mostly null, to check which input
 * decides the resulting state.
 */
package app.orderstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.checkout2.DeliveryTracker;

import org.junit.Test;

/** The completed-order screen state: any loading input shows loading, else the order's failure wins. */
public class CompletedOrderStateTest {

    @Test
    public void loadingInputWinsThenOrderFailureBeatsAddressFailure() {
        final RuntimeException orderError = new RuntimeException("order");
        final CompletedOrderUseCase.CompletedOrderResult failed = new CompletedOrderUseCase.CompletedOrderResult.Failure(orderError);

        // The order result is a Failure, yet a TrackingLoading input in the third slot still
        // yields the LoadingState singleton.
        assertSame(CompletedOrderState.LoadingState.instance, CompletedOrderState.Factory.toState(failed, null,
                DeliveryTracker.TrackingResult.TrackingLoading.INSTANCE, null, null));

        // With no loading input, and both the order and the address failed, the state is decided
        // by the order's failure.
        final CompletedOrderState state = CompletedOrderState.Factory.toState(failed, null, null, null,
                new AddressUseCase.AddressResult.Failure(new RuntimeException("address")));
        // The expected ErrorState is built with the very exception passed in for the order, so the
        // equality check fails if the address error is used instead.
        assertEquals(new CompletedOrderState.ErrorState(orderError), state);
    }
}
