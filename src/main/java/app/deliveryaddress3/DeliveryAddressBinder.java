package app.deliveryaddress3;

import com.meldelia.levelup.ui.databinding.LevelupFragmentEditDeliveryAddressBinding;

import app.ui.base2.BaseViewHolder;
import app.navigation.events.ResultHandler;
import ui.deliveryaddress.DeliveryAddressNavigationEvent;
import app.clicks.ClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds only the state field of the address form.
 */
public final class DeliveryAddressBinder extends BaseViewHolder {
    public final ResultHandler<DeliveryAddressNavigationEvent> navigationRouter;

    public DeliveryAddressBinder(LevelupFragmentEditDeliveryAddressBinding levelupFragmentEditDeliveryAddressBinding, ResultHandler<DeliveryAddressNavigationEvent> resultHandler) {
        super(levelupFragmentEditDeliveryAddressBinding);
        Intrinsics.checkNotNullParameter(levelupFragmentEditDeliveryAddressBinding, "binding");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
        // Wired once here; render only changes the field's text, so repeated renders keep this
        // listener.
        levelupFragmentEditDeliveryAddressBinding.stateInput.setOnClickListener(new ClickListener(this, 6));
    }

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        EditDeliveryAddressStateViewState editDeliveryAddressStateViewState = (EditDeliveryAddressStateViewState) obj;
        Intrinsics.checkNotNullParameter(editDeliveryAddressStateViewState, "state");
        ((LevelupFragmentEditDeliveryAddressBinding) this.binding).stateInput.setText(editDeliveryAddressStateViewState.text);
    }
}
