/*
 * Maps a checkout state to a navigation event: Initial leads back out of the screen, and Loading
 * opens the processing-order flow with no phone number. The error, empty, success and both
 * updating states belong to ButtonStateReducer and throw IllegalStateException here. Any other
 * subtype throws NoWhenBranchMatchedException.
 */
package app.checkout3;

import app.checkout.CheckoutState;
import app.flow.ProcessingOrderFlow;
import app.navigation6.NavigationEvent;

import kotlin.NoWhenBranchMatchedException;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationReducer implements NavEventMapper {
    @Override // mapping.NavEventMapper
    public final Object mapToEvent(Object obj) {
        CheckoutState checkoutState = (CheckoutState) obj;
        Intrinsics.checkNotNullParameter(checkoutState, "domainState");
        // z starts true and is cleared only for states outside the five button-driven ones, and
        // its value chooses which exception is thrown.
        boolean z = true;
        if (Intrinsics.areEqual(checkoutState, CheckoutState.Initial.instance)) {
            return NavigationEvent.NavigateBack.INSTANCE;
        }
        if (Intrinsics.areEqual(checkoutState, CheckoutState.Loading.instance)) {
            return new NavigationEvent.NavigateToFlow(new ProcessingOrderFlow(null, 3), true, null, 4);
        }
        if (!(checkoutState instanceof CheckoutState.ErrorState) && !Intrinsics.areEqual(checkoutState, CheckoutState.Empty.instance) && !(checkoutState instanceof CheckoutState.Success) && !(checkoutState instanceof CheckoutState.UpdatingTip) && !(checkoutState instanceof CheckoutState.Updating)) {
            z = false;
        }
        if (z) {
            throw new IllegalStateException(("Invalid navigation state: " + checkoutState).toString());
        }
        throw new NoWhenBranchMatchedException();
    }
}
