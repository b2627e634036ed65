/*
 * A LiveData observer that passes each new value to one binder's render method. The variant fixed
 * at construction decides which view-state type the value is cast to: 0 for
 * EditDeliveryAddressViewState, 1 for SelectDeliveryAddressViewState, and any other value for
 * EditDeliveryAddressStateViewState. The cast only checks the type, since every branch calls the
 * same render on the same binder. A value of another type throws ClassCastException, and a null
 * value fails the not-null check before render is reached.
 */
package app.deliveryaddress3;

import androidx.lifecycle.Observer;

import app.ui.base2.BaseViewHolder;
import app.selectdeliveryaddress.SelectDeliveryAddressViewState;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(baseViewHolder, "$binder");
                Intrinsics.checkNotNullExpressionValue(editDeliveryAddressViewState, "it");
                baseViewHolder.render(editDeliveryAddressViewState);
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                SelectDeliveryAddressViewState selectDeliveryAddressViewState = (SelectDeliveryAddressViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder2, "$binder");
                Intrinsics.checkNotNullExpressionValue(selectDeliveryAddressViewState, "it");
                baseViewHolder2.render(selectDeliveryAddressViewState);
                return;
            default:
                BaseViewHolder baseViewHolder3 = this.binder;
                EditDeliveryAddressStateViewState addressState = (EditDeliveryAddressStateViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder3, "$binder");
                Intrinsics.checkNotNullExpressionValue(addressState, "it");
                baseViewHolder3.render(addressState);
                return;
        }
    }
}
