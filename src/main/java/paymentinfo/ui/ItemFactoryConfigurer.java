/*
 * Fills a view holder registry for the payment info list: when invoked with an item list, it
 * appends one pair per row type and returns Unit, so the caller relies only on the change to that
 * list. The header, card and preference factories all share the action listener held here, and
 * only the card factory also gets the image loader. The spacer row reuses the single stateless
 * spacer factory instead of a new one.
 */
package paymentinfo.ui;

import app.image.FlexImageLoader;
import app.paymentinfo.AddPaymentCardItem;
import app.paymentinfo.PaymentCardItem;
import app.paymentinfo.PaymentPreferenceItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.SpacerItem;

public final class ItemFactoryConfigurer extends Lambda implements Function1 {
    public final ActionListener eventListener;
    public final FlexImageLoader imageLoader;

    public ItemFactoryConfigurer(final ActionListener eventListener, final FlexImageLoader imageLoader) {
        super(1);
        this.eventListener = eventListener;
        this.imageLoader = imageLoader;
    }

    public final Object invoke(final Object o) {
        ItemList itemViewHolderFactory = (ItemList) o;
        Intrinsics.checkNotNullParameter(itemViewHolderFactory, "$this$itemViewHolderFactory");
        // Maps each list item type to the factory that builds its view holder.
        HeaderItemFactory headerItemFactory = new HeaderItemFactory(this.eventListener);
        itemViewHolderFactory.items.add(new Pair(AddPaymentCardItem.class, headerItemFactory));
        ClickableItemFactory clickableItemFactory = new ClickableItemFactory(this.imageLoader, this.eventListener);
        itemViewHolderFactory.items.add(new Pair(PaymentCardItem.class, clickableItemFactory));
        SummaryItemFactory summaryItemFactory = new SummaryItemFactory(this.eventListener);
        itemViewHolderFactory.items.add(new Pair(PaymentPreferenceItem.class, summaryItemFactory));
        EmptyItemFactory emptyItemFactory = EmptyItemFactory.instance;
        itemViewHolderFactory.items.add(new Pair(SpacerItem.class, emptyItemFactory));
        return Unit.INSTANCE;
    }
}
