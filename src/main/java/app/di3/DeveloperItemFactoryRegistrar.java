/*
 * Fills an ItemList with pairs that map an item class to a view holder factory for the
 * configuration feed, so each row type gets its matching holder. All six config item types share
 * the listener given to the constructor. Header items use the stateless LoadingViewHolderFactory
 * singleton.
 */
package app.di3;

import app.configuration.array.ArrayConfigItem;
import app.configeditor2.BooleanConfigItem;
import app.configeditor2.FloatConfigItem;
import app.configeditor2.LongConfigItem;
import app.configeditor2.SpinnerConfigItem;
import app.configeditor2.StringConfigItem;
import developer.menu.GarneMexHeaderItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeveloperItemFactoryRegistrar extends Lambda implements Function1 {
    public final ActionListener actionHandler;

    public DeveloperItemFactoryRegistrar(ActionListener actionListener) {
        super(1);
        this.actionHandler = actionListener;
    }

    @Override
    public Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        // Throws when the receiver list is null, before anything is appended.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        // Pairs are appended, so any entries already in the list stay ahead of these. Each config
        // factory is new per call and holds the same listener.
        itemList.items.add(new Pair(ArrayConfigItem.class, new DeveloperHeaderViewHolderFactory(this.actionHandler)));
        itemList.items.add(new Pair(BooleanConfigItem.class, new DeveloperItemViewHolderFactory(this.actionHandler)));
        itemList.items.add(new Pair(FloatConfigItem.class, new DeveloperLabelViewHolderFactory(this.actionHandler)));
        itemList.items.add(new Pair(SpinnerConfigItem.class, new DeveloperCheckboxViewHolderFactory(this.actionHandler)));
        itemList.items.add(new Pair(LongConfigItem.class, new DeveloperDividerViewHolderFactory(this.actionHandler)));
        itemList.items.add(new Pair(StringConfigItem.class, new DeveloperSpacerViewHolderFactory(this.actionHandler)));
        // Header rows take no listener, so one shared factory instance is reused.
        itemList.items.add(new Pair(GarneMexHeaderItem.class, LoadingViewHolderFactory.INSTANCE));
        return Unit.INSTANCE;
    }
}
