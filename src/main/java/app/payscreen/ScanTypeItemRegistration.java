/*
 * Function that fills an ItemList with five item-type-to-factory pairs for items nested in a
 * vertical group: alert banners, error banners, card scan rows, tip selector rows and table rows.
 * Every invoke builds fresh factories that share the listener and image loader captured here. Only
 * the card scan factory receives the ThreadedImageLoader. ModuleItemFactory runs this once for
 * each group holder it creates.
 */
package app.payscreen;

import app.image.FlexImageLoader;
import com.meldelia.levelup.core.ui.view.ThreadedImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.AlertInsetBannerItem;
import ui.feed.CardScanItem;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ItemList;
import ui.feed.TableRowItem1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ScanTypeItemRegistration extends Lambda implements Function1 {
    public final ActionListener listener;
    public final FlexImageLoader cache;
    /**
     * ModuleItemFactory supplies a new loader for each group holder, so card scan holders in
     * different groups do not share its caches.
     */
    public final ThreadedImageLoader helper;

    public ScanTypeItemRegistration(ActionListener actionListener, FlexImageLoader flexImageLoader, ThreadedImageLoader threadedImageLoader) {
        super(1);
        this.listener = actionListener;
        this.cache = flexImageLoader;
        this.helper = threadedImageLoader;
    }

    @Override
    public final Object invoke(Object itemList) {
        ItemList itemList2 = (ItemList) itemList;
        Intrinsics.checkNotNullParameter(itemList2, "$this$itemViewHolderFactory");
        final HeaderItemFactory headerItemFactory = new HeaderItemFactory(this.listener, this.cache);
        Class<AlertInsetBannerItem> cls = AlertInsetBannerItem.class;
        itemList2.items.add(new Pair(cls, headerItemFactory));
        final ReceiptHeaderItemFactory headerItemFactory2 = new ReceiptHeaderItemFactory(this.cache);
        itemList2.items.add(new Pair(AlertInsetBannerErrorItem.class, headerItemFactory2));
        final ErrorItemFactory errorItemFactory = new ErrorItemFactory(this.listener, this.helper);
        Class<CardScanItem> cls2 = CardScanItem.class;
        itemList2.items.add(new Pair(cls2, errorItemFactory));
        final NoticeItemFactory noticeItemFactory = new NoticeItemFactory(this.listener);
        Class<ControlTipSelectorRowItem> cls3 = ControlTipSelectorRowItem.class;
        itemList2.items.add(new Pair(cls3, noticeItemFactory));
        final ContentItemFactory contentItemFactory = new ContentItemFactory(this.cache, this.listener);
        Class<TableRowItem1> cls4 = TableRowItem1.class;
        // Inside a group, TableRowItem1 maps to ContentItemFactory, separate from the top-level
        // ReceiptItemFactory mapping in PayScreenItemRegistration.
        itemList2.items.add(new Pair(cls4, contentItemFactory));
        return Unit.INSTANCE;
    }
}
