/*
 * Binds a TableRowCardTextItem onto a row layout with up to four text lines. The row's click
 * action is set on every bind, and the row is made clickable and enabled only when the item has an
 * actionArgument. Each of the primary, secondary, tertiary and quaternary texts is shown or
 * removed by its own visible flag and then bound.
 */
package ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.View;
import android.view.LayoutInflater;

import com.meldelia.levelup.design.databinding.LevelupItemTableRowCardTextBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class TableRowCardTextViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;

    public TableRowCardTextViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemTableRowCardTextBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        TableRowCardTextItem tableRowCardTextItem = (TableRowCardTextItem) listItem;
        LevelupItemTableRowCardTextBinding levelupItemTableRowCardTextBinding = (LevelupItemTableRowCardTextBinding) this.binding;
        // The listener is installed even when the argument is null. View.setOnClickListener marks
        // the view clickable, so setClickable below must come after it to turn clicks off again.
        levelupItemTableRowCardTextBinding.rowLayout.setOnClickListener(view -> onItemAction(tableRowCardTextItem, tableRowCardTextItem.actionArgument));
        View container = levelupItemTableRowCardTextBinding.rowLayout;
        boolean clickable = true;
        if (tableRowCardTextItem.actionArgument == null) {
            clickable = false;
        }
        container.setClickable(clickable);
        // Both flags are set on every bind, so a recycled row that had an argument loses them when
        // the new item has none.
        container.setEnabled(clickable);
        TextView primaryView = levelupItemTableRowCardTextBinding.primary;
        Intrinsics.checkNotNullExpressionValue(primaryView, "");
        // Visibility 8 (GONE) removes a hidden line from the layout; the text is bound either way.
        primaryView.setVisibility(tableRowCardTextItem.primaryText.visible ? 0 : 8);
        TextBinder.bind(primaryView, tableRowCardTextItem.primaryText.text);
        TextView secondaryView = levelupItemTableRowCardTextBinding.secondary;
        Intrinsics.checkNotNullExpressionValue(secondaryView, "");
        secondaryView.setVisibility(tableRowCardTextItem.secondaryText.visible ? 0 : 8);
        TextBinder.bind(secondaryView, tableRowCardTextItem.secondaryText.text);
        TextView tertiaryView = levelupItemTableRowCardTextBinding.tertiary;
        Intrinsics.checkNotNullExpressionValue(tertiaryView, "");
        tertiaryView.setVisibility(tableRowCardTextItem.tertiaryText.visible ? 0 : 8);
        TextBinder.bind(tertiaryView, tableRowCardTextItem.tertiaryText.text);
        TextView quaternaryView = levelupItemTableRowCardTextBinding.quaternary;
        Intrinsics.checkNotNullExpressionValue(quaternaryView, "");
        quaternaryView.setVisibility(tableRowCardTextItem.quaternaryText.visible ? 0 : 8);
        TextBinder.bind(quaternaryView, tableRowCardTextItem.quaternaryText.text);
    }
}
