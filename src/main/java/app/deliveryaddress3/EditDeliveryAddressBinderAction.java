package app.deliveryaddress3;

import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressFragment;

import app.ui.base2.BaseViewHolder;
import ui.deliveryaddress.DeliveryAddressViewModel;
import contentfeed.ui.BinderObserver;

import j00.k_2;

import u00.l_2;

import wc.e_2;

public final class EditDeliveryAddressBinderAction extends v00.i_2 implements l_2 {
    public final EditDeliveryAddressFragment fragment;

    public EditDeliveryAddressBinderAction(EditDeliveryAddressFragment editDeliveryAddressFragment) {
        super(1);
        this.fragment = editDeliveryAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) obj;
        e_2.v(baseViewHolder, "binder");
        ((DeliveryAddressViewModel) this.fragment.viewModel.getValue()).backStackTag.observe(this.fragment.getViewLifecycleOwner(), new BinderObserver(baseViewHolder, 1));
        return k_2.a;
    }
}
