/*
 * Turns actions on completed-order list items into navigation events and hands them to the router
 * inside the held NavigationRouterHolder. LocationItem actions become a directions or a phone
 * event, depending on the action argument. Actions on the other handled item type become a help
 * event carrying its phone number, and any other item type is ignored.
 */
package app.viewstate;

import ordercomplete.NavigationEvent;
import app.navigation3.NavigationRouterHolder;
import app.ixletra.completed.LocationItem;
import app.ixletra.completed.MapAction;
import app.ixletra.completed.PoweredByGrubhubItem;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;

import java.util.Objects;

public final class OrderEventHandler implements ActionListener {
    public final NavigationRouterHolder navigationRouter;

    public OrderEventHandler(NavigationRouterHolder navigationRouter) {
        this.navigationRouter = navigationRouter;
    }

    @Override
    public final void onAction(ItemAction event) {
        NavigationRouterHolder holder = this.navigationRouter;
        // Throws if the holder is null, before the item is inspected.
        Objects.requireNonNull(holder);
        ListItem item = event.item;
        if (item instanceof LocationItem) {
            LocationItem item2 = (LocationItem) item;
            Object obj = event.actionArgument;
            CompletedOrder completedOrder = item2.completedOrder;
            // Compared by identity, so only the MapAction constants themselves match; any other
            // argument sends nothing.
            if (obj == MapAction.DIRECTIONS_CLICKED) {
                holder.navigationRouter.handle(new NavigationEvent.DirectionClicked(completedOrder.getLatitude(), completedOrder.getLongitude()));
            } else if (obj == MapAction.PHONE_CLICKED) {
                String phone = completedOrder.getPhone();
                // No event is sent when the order has no phone number.
                if (phone != null) {
                    holder.navigationRouter.handle(new NavigationEvent.PhoneClicked(phone));
                }
            }
        } else if (item instanceof PoweredByGrubhubItem) {
            holder.navigationRouter.handle(new NavigationEvent.GrubhubHelpClicked(((PoweredByGrubhubItem) item).phoneNumber));
        }
    }
}
