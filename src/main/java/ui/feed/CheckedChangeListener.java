/*
 * Forwards a toggle change in a table row to its view holder's onItemAction.
 * TableRowViewHolder2.bind creates a new one for each bound item.
 */
package ui.feed;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TableRowControlItem item;
    public final TableRowViewHolder2 viewHolder;

    public CheckedChangeListener(TableRowControlItem item, TableRowViewHolder2 viewHolder) {
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton button, boolean isChecked) {
        TableRowControlItem item = this.item;
        TableRowViewHolder2 viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Object actionArgument = item.actionArgument;
        // A non-null actionArgument takes precedence and is sent instead of the checked state, so
        // the new isChecked value reaches the action only when actionArgument is null.
        if (actionArgument != null) {
            viewHolder.onItemAction(item, actionArgument);
        } else {
            viewHolder.onItemAction(item, isChecked);
        }
    }
}
