/*
 * Maps the option groups list to a NestedOptionSelectionTransform for one option quantity change.
 * The list only triggers the mapping; the transform is built from the stored id and flag, the view
 * model's formatter and the nested selection helper.
 */
package app.menu.item;

import java.util.List;

import app.menuitem.update.NestedOptionSelectionTransform;

public final class ItemStateMapper implements rx.functions.Func1 {
    /**
     * Receives the isAdd value of OptionQuantityUpdated from transform.
     */
    public final boolean expanded;
    /**
     * Receives the option id from the same event.
     */
    public final long itemId;
    public final MenuItemData menuItemData;
    public final ItemDetailViewModel viewModel;

    public ItemStateMapper(ItemDetailViewModel itemDetailViewModel, long itemId, boolean expanded, MenuItemData menuItemData) {
        this.viewModel = itemDetailViewModel;
        this.itemId = itemId;
        this.expanded = expanded;
        this.menuItemData = menuItemData;
    }

    @Override
    public final Object call(Object obj) {
        ItemDetailViewModel itemDetailViewModel = this.viewModel;
        long itemId = this.itemId;
        boolean expanded = this.expanded;
        MenuItemData menuItemData = this.menuItemData;
        // The list is cast but never read; an argument that is not a List throws
        // ClassCastException.
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemDetailViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemData, "$menuItemData");
        return new NestedOptionSelectionTransform(itemId, expanded, itemDetailViewModel.itemArgs, menuItemData.nestedOptionSelectionHelper);
    }
}
