/*
 * Turns each menu item in an emitted list into an upsell entry and appends it to the ArrayList
 * supplied at construction. Nothing is returned, so the caller reads the results from that same
 * list, which grows with every call.
 */
package ixletra;

import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.Upsell;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.revieworder.OrderListEntry;

public final class AddUpsellItems implements rx.functions.Action1 {
    public final boolean showPrices;
    public final ArrayList upsellItems;
    public final Upsell upsell;

    public AddUpsellItems(boolean showPrices, ArrayList upsellItems, Upsell upsell) {
        this.showPrices = showPrices;
        this.upsellItems = upsellItems;
        this.upsell = upsell;
    }

    @Override
    public final void call(Object o) {
        boolean showPrices = this.showPrices;
        ArrayList arrayList = this.upsellItems;
        Upsell upsell = this.upsell;
        List items = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$upsellItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upsell, "$upsell");
        Iterator it = items.iterator();
        while (it.hasNext()) {
            MenuItem menuItem = (MenuItem) it.next();
            // A price is shown only when prices are enabled and the item's default-applied amount
            // is non-zero. For example, an amount of 0 hides the price even when showPrices is
            // true. Every entry carries the upsell's id.
            arrayList.add(new OrderListEntry.UpsellItem(menuItem, showPrices && menuItem.getPriceWithDefaultsAmount().getAmount() != 0L, upsell.getId()));
        }
    }
}
