/*
 * Wraps a no-argument action that, when invoked, forwards a navigation event for the captured
 * order, along with the courier and phone from the captured state, to the activity's dependencies.
 */
package orderconfirmation;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity;

import app.navigation.events.ResultHandler;
import app.orderconfirmation4.OrderConfirmationNavigationEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptNavigationAction extends Lambda implements Function0 {
    public final OrderConfirmationActivity $activity;
    public final CompletedOrder $order;
    public final OrderConfirmationViewState $state;

    public ReceiptNavigationAction(OrderConfirmationActivity activity, CompletedOrder completedOrder, OrderConfirmationViewState orderConfirmationViewState) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.$activity = activity;
        this.$order = completedOrder;
        this.$state = orderConfirmationViewState;
    }

    @Override
    public final Object invoke() {
        // The dependencies object must be a ResultHandler; otherwise the cast throws
        // ClassCastException.
        ResultHandler resultHandler = (ResultHandler) this.$activity.getDependencies();
        CompletedOrder completedOrder = this.$order;
        OrderConfirmationViewState orderConfirmationViewState = this.$state;
        resultHandler.handle(new OrderConfirmationNavigationEvent(completedOrder, orderConfirmationViewState.courier, orderConfirmationViewState.phone));
        // Returns Unit to satisfy Function0, since the action has no result of its own.
        return Unit.INSTANCE;
    }
}
