/*
 * Registration block for the child list inside a vertical group. It appends pairs for alert banner
 * errors, tip selector rows and spacers to the given ItemList. VerticalItemGroupFactory creates
 * one per holder with the primary loader and the listener; the loader goes only to the alert
 * factory and the listener only to the tip selector factory.
 */
package app.revieworder.factories;

import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ItemList;
import ui.feed.SpacerItem;

public final class ReviewOrderTertiaryRegistrar extends Lambda implements Function1 {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public ReviewOrderTertiaryRegistrar(FlexImageLoader dataSource, ActionListener actionRouter) {
        super(1);
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver other than ItemList throws ClassCastException before anything is registered.
        ItemList itemList = (ItemList) receiver;
        AlertInsetBannerErrorItemFactory alertItemFactory = new AlertInsetBannerErrorItemFactory(this.dataSource);
        itemList.items.add(new Pair(AlertInsetBannerErrorItem.class, alertItemFactory));
        ControlTipSelectorRowItemFactory tipSelectorItemFactory = new ControlTipSelectorRowItemFactory(this.actionRouter);
        itemList.items.add(new Pair(ControlTipSelectorRowItem.class, tipSelectorItemFactory));
        // Spacers in vertical-group children get their own singleton factory, distinct from the
        // top-level and horizontal-group ones, though all three build a SpacerViewHolder.
        TertiarySpacerItemFactory spacerItemFactory = TertiarySpacerItemFactory.INSTANCE;
        itemList.items.add(new Pair(SpacerItem.class, spacerItemFactory));
        return Unit.INSTANCE;
    }
}
