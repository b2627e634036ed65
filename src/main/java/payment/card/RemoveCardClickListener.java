/*
 * Dialog button listener that sends a PaymentInfoEvent.Promote, not a delete, for its card to the
 * presenter's events sink, ignoring which dialog or button fired.
 */
package payment.card;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.CreditCard;

import payment.info.PaymentInfoEvent;

public final class RemoveCardClickListener implements DialogInterface.OnClickListener {
    public final PaymentInfoController presenter;
    public final CreditCard card;

    public RemoveCardClickListener(PaymentInfoController presenter, CreditCard card) {
        this.presenter = presenter;
        this.card = card;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        PaymentInfoController presenter = this.presenter;
        CreditCard card = this.card;
        // A null presenter or card is rejected only at click time, since the constructor stores
        // both unchecked.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");
        presenter.events.onEvent(new PaymentInfoEvent.Promote(card));
    }
}
