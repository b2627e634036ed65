/*
 * Long-press handler for a table row that forwards the row's long-press action argument to the
 * holder.
 */
package ui.feed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final TableRow1ViewHolder viewHolder;
    public final TableRowItem1 item;

    /**
     * Returns true to consume the long press, so no click fires on release.
     */
    @Override
    public final boolean onLongClick(View view) {
        TableRowItem1 item = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        viewHolder.onItemAction(item, item.longPressActionArgument);
        return true;
    }

    public ItemLongClickListener(TableRow1ViewHolder viewHolder, TableRowItem1 item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }
}
