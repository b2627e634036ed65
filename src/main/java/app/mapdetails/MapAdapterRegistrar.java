/*
 * Fills an ItemList with pairs of item class and view-holder factory, one for each map list item
 * type, so that a factory can be chosen by the item's class. All five factories share one action
 * listener, and only the MapDividerItem factory also receives the navigation router.
 */
package app.mapdetails;

import app.effect.Effect;
import app.navigation.events.ResultHandler;
import app.ui.map.MapDividerItem;
import app.ui.map.MapErrorItem;
import app.ui.map.MapHeaderItem;
import app.ui.map.MapLoadingItem;
import app.ui.map.MapLocationItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.ItemList;

public final class MapAdapterRegistrar extends Lambda implements Function1 {
    public final ActionListener eventHandler;
    public final ResultHandler<Effect> router;

    public MapAdapterRegistrar(ActionListener actionListener, ResultHandler<Effect> resultHandler) {
        super(1);
        this.eventHandler = actionListener;
        this.router = resultHandler;
    }

    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        // Pairs are appended, not replaced, so invoking this twice on the same list adds every
        // pair a second time.
        itemList.items.add(new Pair(MapHeaderItem.class, new MapBannerViewHolderFactory(this.eventHandler)));
        itemList.items.add(new Pair(MapLoadingItem.class, new MapDetailsViewHolderFactory(this.eventHandler)));
        itemList.items.add(new Pair(MapLocationItem.class, new MapRouteViewHolderFactory(this.eventHandler)));
        itemList.items.add(new Pair(MapDividerItem.class, new MapStopViewHolderFactory(this.eventHandler, this.router)));
        itemList.items.add(new Pair(MapErrorItem.class, new MapPlaceViewHolderFactory(this.eventHandler)));
        // Returns Unit because the value is used through Kotlin's Function1 interface.
        return Unit.INSTANCE;
    }
}
