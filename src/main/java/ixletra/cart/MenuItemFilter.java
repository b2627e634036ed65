/*
 * Acts as a Func1 with two behaviours chosen by kind. Kind 0 is a predicate that is true when a
 * MenuItem's id equals itemId. Any other kind maps an incoming Long id to a
 * MenuItemAction.ItemSelected paired with the stored itemId.
 */
package ixletra.cart;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import ixletra.menu.MenuItemAction;

import rx.functions.Func1;

public final /* synthetic */ class MenuItemFilter implements Func1 {
    public final int kind;
    public final long itemId;

    public /* synthetic */ MenuItemFilter(final long itemId, final int kind) {
        this.kind = kind;
        this.itemId = itemId;
    }

    @Override
    public final Object call(final Object p0) {
        switch (this.kind) {
            case 0:
                return this.itemId == ((MenuItem) p0).getId();
            default:
                {
                    long itemId = this.itemId;
                    Long id = (Long) p0;
                    // The incoming id is passed first and the stored itemId second.
                    return new MenuItemAction.ItemSelected(id, itemId);
                }
        }
    }
}
