/*
 * Fills the ItemList it receives with a view holder factory for each loyalty list item type:
 * detailed table rows, the animation item, punch cards and empty states. The row and empty-state
 * factories share the captured image loader and action listener. Only the punch card factory gets
 * the module list and recycled view pool, and it builds an inner list through
 * BriviBexItemsBuilder.
 */
package app.brivibex;

import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;

import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;

import kotlin.Pair;
import kotlin.Unit;

import loyalty3.BriviBexAnimationItem;
import loyalty3.BriviBexPunchCardItem;

import kotlin.jvm.functions.Function1;

import ui.feed.ActionListener;
import ui.feed.EmptyStateItem;
import ui.feed.ItemList;
import ui.feed.TableRowItemDetailed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyItemFactoryBuilder extends Lambda implements Function1 {
    public final ActionListener actions;
    public final FlexImageLoader imageLoader;
    public final BriviBexModuleList modules;
    /**
     * Handed only to DetailsViewHolderFactory, which passes it to each punch card holder's inner
     * list.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public LoyaltyItemFactoryBuilder(FlexImageLoader flexImageLoader, ActionListener actionListener, BriviBexModuleList briviBexModuleList, RecyclerView.RecycledViewPool recycledViewPool) {
        super(1);
        this.imageLoader = flexImageLoader;
        this.actions = actionListener;
        this.modules = briviBexModuleList;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        itemList.items.add(new Pair(TableRowItemDetailed.class, new ProgramViewHolderFactory(this.imageLoader, this.actions)));
        // Animation holders need only their parent, so the shared stateless instance is used
        // rather than a new factory.
        itemList.items.add(new Pair(BriviBexAnimationItem.class, SimpleViewHolderFactory.INSTANCE));
        itemList.items.add(new Pair(BriviBexPunchCardItem.class, new DetailsViewHolderFactory(this.modules, this.imageLoader, this.recycledViewPool)));
        // EmptyStateItem entries are served by StampViewHolderFactory, which takes the same loader
        // and listener as the row factory.
        itemList.items.add(new Pair(EmptyStateItem.class, new StampViewHolderFactory(this.imageLoader, this.actions)));
        return Unit.INSTANCE;
    }
}
