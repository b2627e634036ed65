package app.deliveryaddress3;

import androidx.lifecycle.Observer;

import app.ui.base2.BaseViewHolder;
import app.selectdeliveryaddress.SelectDeliveryAddressViewState;
import app.deliveryaddress.AddressState;

import wc.e_2;

/**
 * Variant picks the state type the value is cast to. Every branch hands it to render, and a
 * mismatch throws ClassCastException.
 */
public final class LiveDataObserver implements Observer {
    public final int variant;
    public final BaseViewHolder binder;

    public LiveDataObserver(BaseViewHolder baseViewHolder, int i) {
        this.variant = i;
        this.binder = baseViewHolder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                BaseViewHolder baseViewHolder = this.binder;
                EditDeliveryAddressViewState editDeliveryAddressViewState = (EditDeliveryAddressViewState) obj;
                e_2.v(baseViewHolder, "$binder");
                e_2.u(editDeliveryAddressViewState, "it");
                baseViewHolder.render(editDeliveryAddressViewState);
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                SelectDeliveryAddressViewState selectDeliveryAddressViewState = (SelectDeliveryAddressViewState) obj;
                e_2.v(baseViewHolder2, "$binder");
                e_2.u(selectDeliveryAddressViewState, "it");
                baseViewHolder2.render(selectDeliveryAddressViewState);
                return;
            default:
                BaseViewHolder baseViewHolder3 = this.binder;
                AddressState addressState = (AddressState) obj;
                e_2.v(baseViewHolder3, "$binder");
                e_2.u(addressState, "it");
                baseViewHolder3.render(addressState);
                return;
        }
    }
}
