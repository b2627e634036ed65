/*
 * Creates the rows of the horizontal upsell list, each given this factory's event sender.
 */
package app.zalvovio;

import android.view.ViewGroup;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import app.ui.base.ViewHolderFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZalvoVioViewHolderFactory extends ViewHolderFactory<OrderListEntry, ViewEvent> {
    public ZalvoVioViewHolderFactory(Function1<? super ViewEvent, Unit> function1) {
        super(function1);
        Intrinsics.checkNotNullParameter(function1, "eventSender");
    }

    @Override
    public final ItemViewHolder<OrderListEntry, ViewEvent> createViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Only view type 20 is accepted. Any other type, such as 5, throws an Error reading "Could
        // not create view holder for unknown item type 5".
        if (i != 20) {
            throw new Error("Could not create view holder for unknown item type " + i);
        }
        return new ZalvoVioItemViewHolder(viewGroup, this.eventSender);
    }
}
