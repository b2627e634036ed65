package payment.card;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.base2.EventListener2;

import kotlin.jvm.internal.Intrinsics;

import payment.info.PaymentInfoEvent;

/**
 * Shows the payment-card option dialog for the payment info screen: the dialog is built on
 * context, its buttons are styled here, and the chosen option goes to events.
 */
public final class PaymentInfoController {
    public final AppCompatActivity context;
    public final EventListener2<PaymentInfoEvent> events;

    public PaymentInfoController(AppCompatActivity context, EventListener2<PaymentInfoEvent> events) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(events, "events");
        this.context = context;
        this.events = events;
    }

    /**
     * Centres a dialog button in its bar, as the multi-card screen does.
     */
    public final void styleButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "button");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        button.setLayoutParams(layoutParams);
    }
}
