/*
 * Fills an ItemList with view holder factories for two item types: TextRowItem rows built with the
 * image loader, and MultiPickerItem rows built with the action listener. Each invoke appends both
 * pairs, so applying it twice to one list adds them twice.
 */
package app.wallet;

import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.MultiPickerItem;
import ui.feed.TextRowItem;
import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemViewHolderRegistrar extends Lambda<Unit> implements Function1<ItemList, Unit> {
    public final FlexImageLoader $dependency;
    /**
     * Handed to every MultiPickerViewHolder the registered factory creates.
     */
    public final ActionListener $source;

    public ItemViewHolderRegistrar(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(1);
        this.$dependency = flexImageLoader;
        this.$source = actionListener;
    }

    @Override
    public final Unit invoke(ItemList $this$itemViewHolderFactory) {
        $this$itemViewHolderFactory.items.add(new Pair(TextRowItem.class, new RowViewHolderFactory(this.$dependency)));
        $this$itemViewHolderFactory.items.add(new Pair(MultiPickerItem.class, new MultiPickerViewHolderFactory(this.$source)));
        return Unit.INSTANCE;
    }
}
