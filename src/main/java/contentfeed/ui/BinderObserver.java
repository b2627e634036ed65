package contentfeed.ui;

import androidx.lifecycle.Observer;

import app.deliveryaddress3.EditDeliveryAddressStateViewState;

import app.handlers.SelvoTecViewState;

import app.qrcode2.QrCodeViewState;

import app.ui.base2.BaseViewHolder;

import minetec.MineTecActivityViewState;

import rewards.home.ContentFeedActivityViewState;

import wc.e_2;

/**
 * Forwards observed values to a binder; {@code kind} selects which state type is expected.
 */
public final class BinderObserver implements Observer {
    /**
     * Selects the expected value type: 0 content feed, 1 String, 2 online ordering, 3 QR code, and
     * any other value rewards hub.
     */
    public final int kind;
    public final BaseViewHolder binder;

    public BinderObserver(BaseViewHolder baseViewHolder, int i) {
        this.kind = i;
        this.binder = baseViewHolder;
    }

    @Override
    public final void onChanged(Object t) {
        // Each branch casts t to the type chosen by kind, so a value of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = this.binder;
                ContentFeedActivityViewState state = (ContentFeedActivityViewState) t;
                e_2.v(baseViewHolder, "$binder");
                e_2.u(state, "it");
                baseViewHolder.render(state);
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                String it = (String) t;
                e_2.v(baseViewHolder2, "$binder");
                e_2.u(it, "it");
                // Only this branch wraps the value before rendering. The other branches pass it on
                // as is.
                baseViewHolder2.render(new EditDeliveryAddressStateViewState(it));
                return;
            case 2:
                BaseViewHolder baseViewHolder3 = this.binder;
                SelvoTecViewState state2 = (SelvoTecViewState) t;
                e_2.v(baseViewHolder3, "$binder");
                e_2.u(state2, "it");
                baseViewHolder3.render(state2);
                return;
            case 3:
                BaseViewHolder baseViewHolder4 = this.binder;
                QrCodeViewState qrCodeViewState = (QrCodeViewState) t;
                e_2.v(baseViewHolder4, "$binder");
                e_2.u(qrCodeViewState, "it");
                baseViewHolder4.render(qrCodeViewState);
                return;
            default:
                BaseViewHolder baseViewHolder5 = this.binder;
                MineTecActivityViewState mineTecActivityViewState = (MineTecActivityViewState) t;
                e_2.v(baseViewHolder5, "$binder");
                e_2.u(mineTecActivityViewState, "it");
                baseViewHolder5.render(mineTecActivityViewState);
                return;
        }
    }
}
