/*
 * Function that fills the pay screen feed's ItemList with three item-type-to-factory pairs:
 * spacers, table rows and vertical item groups. The group factory registers its own nested types
 * through ScanTypeItemRegistration. As a result, a TableRowItem1 is handled by a
 * ReceiptItemFactory at top level and by a ContentItemFactory inside a group. The row and group
 * factories share the loader and listener captured here.
 */
package app.payscreen;

import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableRowItem1;
import ui.feed.VerticalItemGroup;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PayScreenItemRegistration extends Lambda implements Function1 {
    public final FlexImageLoader cache;
    public final ActionListener listener;
    public final PayScreenModuleList modules;
    /**
     * Passed unchanged to ModuleItemFactory, so every group holder draws from this one pool.
     */
    public final RecyclerView.RecycledViewPool recycledPool;

    @Override
    public final Object invoke(Object itemList) {
        ItemList itemList2 = (ItemList) itemList;
        Intrinsics.checkNotNullParameter(itemList2, "$this$itemViewHolderFactory");
        final EmptyItemFactory instance = EmptyItemFactory.instance;
        final EmptyItemFactory emptyItemFactory = instance;
        Class<SpacerItem> cls = SpacerItem.class;
        // Spacers use the one shared stateless instance rather than a new factory per invoke.
        itemList2.items.add(new Pair(cls, emptyItemFactory));
        final ReceiptItemFactory receiptItemFactory = new ReceiptItemFactory(this.cache, this.listener);
        Class<TableRowItem1> cls2 = TableRowItem1.class;
        itemList2.items.add(new Pair(cls2, receiptItemFactory));
        final ModuleItemFactory moduleItemFactory = new ModuleItemFactory(this.modules, this.listener, this.cache, this.recycledPool);
        Class<VerticalItemGroup> cls3 = VerticalItemGroup.class;
        itemList2.items.add(new Pair(cls3, moduleItemFactory));
        return Unit.INSTANCE;
    }

    public PayScreenItemRegistration(FlexImageLoader flexImageLoader, ActionListener actionListener, PayScreenModuleList payScreenModuleList, RecyclerView.RecycledViewPool recycledViewPool) {
        super(1);
        this.cache = flexImageLoader;
        this.listener = actionListener;
        this.modules = payScreenModuleList;
        this.recycledPool = recycledViewPool;
    }
}
