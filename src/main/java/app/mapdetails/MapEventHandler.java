/*
 * Turns map list item actions into view-model events or navigation effects, branching first on the
 * item type and then on the action argument. Error-item actions go to the host's stateConsumer,
 * except ClearQuery, which goes to its router as a Retry effect. A location-item click navigates
 * to that location's details and then sends Refresh to eventConsumer. Other item types and
 * unmatched arguments are ignored.
 */
package app.mapdetails;

import checkout.locations.MapAction;
import checkout.locations.MapEvent;
import app.effect.Effect;
import app.ui.map.MapErrorItem;
import app.ui.map.MapLocationItem;
import kotlin.jvm.internal.Intrinsics;
import app.navigation16.NavigationHost;
import app.navigation16.SearchAction;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;

public final class MapEventHandler implements ActionListener {
    public final NavigationHost viewModel;

    public MapEventHandler(NavigationHost navigationHost) {
        this.viewModel = navigationHost;
    }

    public final void onAction(ItemAction itemAction) {
        NavigationHost navigationHost = this.viewModel;
        ListItem listItem = itemAction.item;
        if (listItem instanceof MapErrorItem) {
            Object obj = itemAction.actionArgument;
            // Stateless actions are singletons and are matched by equality, while RefreshSearch
            // carries a query and is matched by type.
            if (Intrinsics.areEqual(obj, SearchAction.CloseSearch.INSTANCE)) {
                navigationHost.stateConsumer.onEvent(MapEvent.Paused.INSTANCE);
            } else if (obj instanceof SearchAction.RefreshSearch) {
                String str = ((SearchAction.RefreshSearch) obj).query;
                // A RefreshSearch with a null query is submitted as "", so SearchQuerySubmitted
                // never carries null.
                if (str == null) {
                    str = "";
                }
                navigationHost.stateConsumer.onEvent(new MapEvent.SearchQuerySubmitted(str));
            } else if (Intrinsics.areEqual(obj, SearchAction.ClearQuery.INSTANCE)) {
                navigationHost.navigationRouter.handle(Effect.Retry.INSTANCE);
            }
        } else if (listItem instanceof MapLocationItem) {
            Object obj2 = itemAction.actionArgument;
            if (obj2 instanceof app.navigation16.ItemAction.ItemClicked) {
                NavigationHost navigationHost2 = this.viewModel;
                // The LocationDetails effect is handled first and the Refresh is sent afterwards,
                // to eventConsumer rather than the stateConsumer used by the error branch.
                navigationHost2.navigationRouter.handle(new Effect.LocationDetails(((app.navigation16.ItemAction.ItemClicked) obj2).location));
                this.viewModel.eventConsumer.onEvent(MapAction.Refresh.INSTANCE);
            } else if (obj2 instanceof app.navigation16.ItemAction.PhoneClicked) {
                // no phone number is available here, so this path always fails
                Intrinsics.checkNotNullParameter(null, "phoneNumber");
                throw null;
            }
        }
    }
}
