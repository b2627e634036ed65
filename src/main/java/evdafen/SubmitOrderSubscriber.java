/*
 * Receives the outcome of submitting an order. On success it starts polling the pending order with
 * PendingOrderSubscriber. On failure it clears the pending order and shows an error on the
 * presenter's ProcessOrderActivity.
 */
package evdafen;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;

import app.rx.LoggingSubscriber;

import java.io.IOException;

public final class SubmitOrderSubscriber
extends LoggingSubscriber {
    public final IxleTraPresenter presenter;

    public SubmitOrderSubscriber(IxleTraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Throwable throwable) {

        // Only an IOException with no message counts as a network failure. It clears the order and
        // shows the stock network error string, and no analytics is reported. Every other error
        // goes through the start-order mapping, and its message is shown and passed to
        // reportError.
        if (throwable.getMessage() == null && throwable instanceof IOException) {
            IxleTraPresenter.cancelPendingOrder(this.presenter);
            ((ProcessOrderActivity)this.presenter.activity).showOrderFailure(((ProcessOrderActivity)this.presenter.activity).getResources().getString(R.string.levelup_error_dialog_msg_io_network));
        } else {
            // The start-order error mapping (cart_invalid and the server's errors) gives the text shown.
            String errorMessage = app.checkout.StartOrderError.toStartOrderResult(throwable).getMessage().resolve((ProcessOrderActivity) this.presenter.activity);
            IxleTraPresenter.showErrorAndCancel(this.presenter, errorMessage);
            IxleTraPresenter.reportError(this.presenter, errorMessage, "error submitting order");
        }
    }

    @Override
    public final void onNext(Object object) {
        // The emitted value is ignored; success only starts polling through orderPoller.
        this.presenter.orderPoller.subscribe(new PendingOrderSubscriber(this.presenter));
    }
}
