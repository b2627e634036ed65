/*
 * A one-argument function that takes a binder and subscribes it to the view model's backStackTag
 * LiveData, tied to the fragment's view lifecycle. Each emitted value then reaches the binder
 * through a BinderObserver of variant 1. It returns Unit and must be invoked while the fragment
 * has a view, because getViewLifecycleOwner requires one.
 */
package app.deliveryaddress3;

import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressFragment;

import app.ui.base2.BaseViewHolder;
import ui.deliveryaddress.DeliveryAddressViewModel;
import contentfeed.ui.BinderObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EditDeliveryAddressBinderAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final EditDeliveryAddressFragment fragment;

    public EditDeliveryAddressBinderAction(EditDeliveryAddressFragment editDeliveryAddressFragment) {
        super(1);
        this.fragment = editDeliveryAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "binder");
        this.fragment.getViewModel().backStackTag.observe(this.fragment.getViewLifecycleOwner(), new BinderObserver(baseViewHolder, 1));
        return Unit.INSTANCE;
    }
}
