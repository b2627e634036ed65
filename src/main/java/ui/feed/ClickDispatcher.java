/*
 * One View.OnClickListener class serves many screens. kind selects which target and item types
 * onClick expects, casts both, and forwards the click to the target with an argument taken from
 * the item or with a fixed action. Because target and item are plain Objects, a kind that does not
 * match the objects passed fails with a ClassCastException only when the view is clicked.
 */
package ui.feed;

import android.view.View;

import com.meldelia.levelup.core.model.UserAddress;

/**
 * A click listener that forwards a click on {@code item} to {@code target}, in the way selected by
 * {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 8 each have their own case; any other value, including a negative one, falls
        // to the payment-card branch in default.
        switch (kind) {
            case 0: {
                CardButtonGroupViewHolder holder = (CardButtonGroupViewHolder) target;
                CardButtonGroupItem data = (CardButtonGroupItem) item;
                // The neutral button's argument is forwarded, and it may be null.
                holder.onItemAction(data, data.neutralArgument);
                return;
            }
            case 1: {
                TableHeader1ViewHolder holder = (TableHeader1ViewHolder) target;
                TableHeaderItem1 data = (TableHeaderItem1) item;
                int viewType = TableHeader1ViewHolder.VIEW_TYPE;
                holder.onItemAction(data, data.actionArgument);
                return;
            }
            case 2: {
                TableRow7ViewHolder holder = (TableRow7ViewHolder) target;
                TableRowItem7 data = (TableRowItem7) item;
                int defaultValue = TableRow7ViewHolder.DEFAULT_VALUE;
                // iconActionArgument is used rather than actionArgument, which matches the icon
                // click in TableRow7ViewHolder rather than its row click.
                holder.onItemAction(data, data.iconActionArgument);
                return;
            }
            case 3: {
                app.ui.snackbar.SnackbarPresenter presenter = (app.ui.snackbar.SnackbarPresenter) target;
                app.ui.snackbar.SnackbarEvent event = (app.ui.snackbar.SnackbarEvent) item;
                // Here the target is not a view holder: the snackbar event's actionArgument goes
                // straight to the presenter's eventSender.
                presenter.eventSender.onEvent(event.actionArgument);
                return;
            }
            case 4: {
                app.ixletra.completed.LocationViewHolder holder = (app.ixletra.completed.LocationViewHolder) target;
                app.ixletra.completed.LocationItem data = (app.ixletra.completed.LocationItem) item;
                holder.onItemAction(data, app.ixletra.completed.MapAction.DIRECTIONS_CLICKED);
                return;
            }
            case 5: {
                app.ui.base2.BaseViewHolder holder = (app.deliveryaddress3.EditDeliveryAddressView) target;
                app.deliveryaddress3.EditDeliveryAddressViewState state = (app.deliveryaddress3.EditDeliveryAddressViewState) item;
                UserAddress userAddress = state.address;
                Long addressId = userAddress != null ? userAddress.getId() : null;
                // Unboxing requires state.address to be non-null with a non-null id; otherwise
                // this throws a NullPointerException before DeleteAddress is dispatched.
                long id = addressId;
                holder.dispatch(new address.viewmodel.AddressAction.DeleteAddress(id));
                return;
            }
            case 6: {
                mapdetails.MapDetailsViewHolder holder = (mapdetails.MapDetailsViewHolder) target;
                app.mapdetails2.MapDetailsButton buttonData = (app.mapdetails2.MapDetailsButton) item;
                holder.buttonClickRouter.handleAction(buttonData.buttonAction);
                return;
            }
            case 7: {
                app.menu4.SuggestedOrderViewHolder holder = (app.menu4.SuggestedOrderViewHolder) target;
                app.menu4.SuggestedOrderItem data = (app.menu4.SuggestedOrderItem) item;
                int viewType = app.menu4.SuggestedOrderViewHolder.VIEW_TYPE;
                // No argument accompanies the suggested-order click, so null is passed.
                holder.onItemAction(data, null);
                return;
            }
            case 8: {
                app.menu.landing.SelbeRenHolder holder = (app.menu.landing.SelbeRenHolder) target;
                app.cart2.SelbeRenViewState state = (app.cart2.SelbeRenViewState) item;
                holder.navigationRouter.handle(state.fulfillmentTypeNavigationEvent);
                return;
            }
            default: {
                app.checkout.review.PaymentCardDetailViewHolder holder = (app.checkout.review.PaymentCardDetailViewHolder) target;
                app.revieworder.OrderListEntry.PaymentCardItem data = (app.revieworder.OrderListEntry.PaymentCardItem) item;
                // In the default branch, the item itself is handed over as the selected card.
                holder.onCardSelected(data);
                return;
            }
        }
    }

    /**
     * The argument order is target, item, kind, which differs from the field order.
     */
    public ClickDispatcher(Object target, Object item, int kind) {
        this.kind = kind;

        this.target = target;
        this.item = item;
    }
}
