/*
 * Invoked with an ItemList as receiver, it binds the TableRowItem1 row type to a
 * FaqItemViewHolderFactory. That factory shares the image loader and action listener given at
 * construction.
 */
package faq.di;

import kotlin.Pair;
import kotlin.Unit;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.TableRowItem1;
import kotlin.jvm.functions.Function1;
import app.image.FlexImageLoader;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the view holder factory of the FAQ table rows.
 */
public final class FaqItemRegistration extends Lambda implements Function1 {

    public final FlexImageLoader config;

    public final ActionListener eventListener;

    public FaqItemRegistration(FlexImageLoader config, ActionListener eventListener) {
        super(1);

        this.config = config;
        this.eventListener = eventListener;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ItemList $this$itemViewHolderFactory = (ItemList) obj;

        FaqItemViewHolderFactory factory = new FaqItemViewHolderFactory(this.config, this.eventListener);

        // This appends rather than replaces, so invoking it twice on one list leaves two pairs for
        // TableRowItem1, each with its own factory.
        $this$itemViewHolderFactory.items.add(new Pair(TableRowItem1.class, factory));

        return Unit.INSTANCE;
    }
}
