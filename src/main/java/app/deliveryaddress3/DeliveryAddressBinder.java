/*
 * Binds the edit-delivery-address layout. Tapping its state field sends ShowStatePicker to the
 * navigation handler, and each rendered EditDeliveryAddressStateViewState writes its text into
 * that same field. The click listener is set once in the constructor, while render runs for each
 * new state it is given.
 */
package app.deliveryaddress3;

import com.meldelia.levelup.ui.databinding.LevelupFragmentEditDeliveryAddressBinding;

import app.ui.base2.BaseViewHolder;
import app.navigation.events.ResultHandler;
import ui.deliveryaddress.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryAddressBinder extends BaseViewHolder {
    public final ResultHandler<NavigationEvent> navigationRouter;

    public DeliveryAddressBinder(LevelupFragmentEditDeliveryAddressBinding levelupFragmentEditDeliveryAddressBinding, ResultHandler<NavigationEvent> resultHandler) {
        super(levelupFragmentEditDeliveryAddressBinding);
        Intrinsics.checkNotNullParameter(levelupFragmentEditDeliveryAddressBinding, "binding");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
        // The lambda reads the navigationRouter field, which the line above has already set to the
        // same handler that was passed in.
        levelupFragmentEditDeliveryAddressBinding.levelupEditDeliveryAddressState.setOnClickListener(v -> navigationRouter.handle(NavigationEvent.ShowStatePicker.instance));
    }

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        // Any other state type throws ClassCastException here.
        EditDeliveryAddressStateViewState editDeliveryAddressStateViewState = (EditDeliveryAddressStateViewState) obj;
        Intrinsics.checkNotNullParameter(editDeliveryAddressStateViewState, "state");
        ((LevelupFragmentEditDeliveryAddressBinding) this.binding).levelupEditDeliveryAddressState.setText(editDeliveryAddressStateViewState.text);
    }
}
