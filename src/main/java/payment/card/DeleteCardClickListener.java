/*
 * Dialog button listener that sends a PaymentInfoEvent.Delete for its card to the presenter's
 * events sink. It ignores which dialog or button fired.
 */
package payment.card;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.CreditCard;

import payment.info.PaymentInfoEvent;

public final class DeleteCardClickListener implements DialogInterface.OnClickListener {
    public final PaymentInfoController presenter;
    public final CreditCard card;

    public DeleteCardClickListener(PaymentInfoController presenter, CreditCard card) {
        this.presenter = presenter;
        this.card = card;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        PaymentInfoController presenter = this.presenter;
        CreditCard card = this.card;
        // The constructor stores presenter and card unchecked, so a null in either is rejected
        // only here, when the button is clicked.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");
        presenter.events.onEvent(new PaymentInfoEvent.Delete(card));
    }
}
