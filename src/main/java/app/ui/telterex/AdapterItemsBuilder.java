/*
 * Fills an ItemList with pairs that map each feed item class to the factory that builds its view
 * holder, for the payment screen's card adapter. The header and spacer factories are shared
 * singletons. The row, footer and empty-state factories are created on each call and share the
 * image loader and action listener given to the constructor.
 */
package app.ui.telterex;

import app.image.FlexImageLoader;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.EmptyItem2;
import ui.feed.EmptyStateItem;
import ui.feed.ItemList;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;
import ui.feed.TextRowItem;

/**
 * Kotlin one-argument function object; the ItemList arrives as the receiver of invoke.
 */
public final class AdapterItemsBuilder extends Lambda implements Function1 {
    public final FlexImageLoader dependencies;
    public final ActionListener eventHandler;

    public AdapterItemsBuilder(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(1);
        this.dependencies = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The cast fails with ClassCastException if anything but an ItemList is passed.
        ItemList itemList = (ItemList) receiver;
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        // Headers and spacers need neither the image loader nor the handler, so one instance
        // serves every list.
        HeaderViewHolderFactory headerViewHolderFactory = HeaderViewHolderFactory.instance;
        itemList.items.add(new Pair(TableHeaderItem1.class, headerViewHolderFactory));
        SpacerViewHolderFactory spacerViewHolderFactory = SpacerViewHolderFactory.instance;
        itemList.items.add(new Pair(EmptyItem2.class, spacerViewHolderFactory));
        // Pairs go in a fixed order: header, spacer, table row, text row, empty state; each call
        // appends five more, so invoking twice on one list adds duplicates.
        itemList.items.add(new Pair(TableRowItem1.class, new ItemViewHolderFactory(this.dependencies, this.eventHandler)));
        itemList.items.add(new Pair(TextRowItem.class, new FooterViewHolderFactory(this.dependencies, this.eventHandler)));
        itemList.items.add(new Pair(EmptyStateItem.class, new ButtonViewHolderFactory(this.dependencies, this.eventHandler)));
        return Unit.INSTANCE;
    }
}
