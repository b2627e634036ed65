/*
 * Supplies two stream functions over an id list captured at construction, chosen by type. Type 0
 * keeps the menu items whose id is in the list. Any other type ignores its Unit input and emits an
 * update recording that list as the displayed upsell ids.
 */
package ixletra;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import java.util.List;

public final class UpsellFilter implements rx.functions.Func1 {
    public final int type;
    public final List ids;

    public UpsellFilter(List list, int i) {
        this.type = i;
        this.ids = list;
    }

    @Override
    public final Object call(Object object) {
        switch (this.type) {
            case 0:
                List list = this.ids;
                MenuItem menuItem = (MenuItem) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$ids");
                // Matching uses List.contains and therefore the id's equals. For example, a list
                // holding 3 and 7 keeps item 7 and drops item 5.
                return Boolean.valueOf(list.contains(menuItem.getId()));
            default:
                List  displayedUpsellIds = this.ids;
                kotlin.Unit unit = (kotlin.Unit) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayedUpsellIds, "$displayedUpsellIds");
                return new OrderStateUpdate.DisplayedUpsellIdsUpdated(displayedUpsellIds);
        }
    }
}
